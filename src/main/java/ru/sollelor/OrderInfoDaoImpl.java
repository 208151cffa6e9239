/*
 * Room-backed data access for order_info rows: it looks up one row by order id and inserts rows
 * inside a transaction. A lookup takes a pooled query, binds the argument, maps the orderID and
 * invoiceID columns of the first row into an OrderInfo, then closes the cursor and releases the
 * query. Inserts are passed to the insertion adapter inside a transaction.
 */
package ru.sollelor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import ru.belvaren.dcblibrary.data.DCBRoomDatabase;

public final class OrderInfoDaoImpl implements OrderInfoDao {
    public final RoomDatabase database;
    public final OrderInfoInsertionAdapter insertionAdapter;

    public OrderInfoDaoImpl(DCBRoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new OrderInfoInsertionAdapter(database);
        new OrderInfoDeleteStatement(database);
        new OrderInfoDeleteAllStatement(database);
    }

    @Override
    public final OrderInfo findByOrderId(String orderId) {
        // LIKE treats % and _ in orderId as wildcards. A value without them matches equal strings,
        // and SQLite compares ASCII letters without regard to case. Binding null makes the
        // comparison NULL, so no row matches and the method returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_info WHERE orderID LIKE ?", 1);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        OrderInfo _result = null;
        Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
            // These calls throw if the result set lacks either column.
            int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            int _cursorIndexOfInvoiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceID");
            // Only the first matching row is read. Any further matches are ignored, and no match
            // leaves _result as null.
            if (_cursor.moveToFirst()) {
                String _tmpOrderID = null;
                if (!_cursor.isNull(_cursorIndexOfOrderID)) {
                    _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID);
                }
                String _tmpInvoiceID = null;
                if (!_cursor.isNull(_cursorIndexOfInvoiceID)) {
                    _tmpInvoiceID = _cursor.getString(_cursorIndexOfInvoiceID);
                }
                // A NULL in either column becomes a null field instead of failing.
                _result = new OrderInfo(_tmpOrderID, _tmpInvoiceID);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void insert(OrderInfo... infos) {
        this.database.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back. Either every row in infos is stored or none is. An empty infos array commits an
        // empty transaction.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(infos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
