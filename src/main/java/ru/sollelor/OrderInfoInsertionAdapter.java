/*
 * Room insertion adapter that writes OrderInfo rows into order_info; bind fills the two
 * placeholders of createQuery.
 */
package ru.sollelor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.belvaren.dcblibrary.data.DCBRoomDatabase;

/**
 * Room insertion adapter for order_info; a row with the same orderID is replaced.
 */
public final class OrderInfoInsertionAdapter extends EntityInsertionAdapter<OrderInfo> {
    public OrderInfoInsertionAdapter(DCBRoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `order_info` (`orderID`,`invoiceID`) VALUES (?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, OrderInfo entity) {
        // Indexes start at 1 and follow the column list in createQuery: orderID first, then
        // invoiceID.
        statement.bindString(1, entity.getOrderID());
        statement.bindString(2, entity.getInvoiceID());
    }
}
