/*
 * Delete of one order_info row. Room's SharedSQLiteStatement compiles the query once and reuses
 * it, so callers bind orderID to parameter 1.
 */
package ru.sollelor;

import androidx.room.SharedSQLiteStatement;

import ru.belvaren.dcblibrary.data.DCBRoomDatabase;

/**
 * Room shared statement that deletes the order_info row of one orderID, bound as its parameter.
 */
public final class OrderInfoDeleteStatement extends SharedSQLiteStatement {
    public OrderInfoDeleteStatement(DCBRoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM order_info WHERE orderID = ?";
    }
}
