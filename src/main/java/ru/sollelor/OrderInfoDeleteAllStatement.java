/*
 * Room shared statement that deletes every row in order_info; createQuery supplies the SQL that
 * the base class compiles.
 */
package ru.sollelor;

import androidx.room.SharedSQLiteStatement;

import ru.belvaren.dcblibrary.data.DCBRoomDatabase;

public final class OrderInfoDeleteAllStatement extends SharedSQLiteStatement {
    public OrderInfoDeleteAllStatement(DCBRoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM order_info";
    }
}
