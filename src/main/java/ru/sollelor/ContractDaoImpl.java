/*
 * Implements ContractDao with Room. insert runs a prepared INSERT OR REPLACE through an
 * EntityInsertionAdapter, clear runs a pooled DELETE through a SharedSQLiteStatement, and load
 * reads at most one row into a ContractInfo. insert and clear each run in their own transaction
 * through the static helpers, which end the transaction in a finally block so that an error rolls
 * it back.
 */
package ru.sollelor;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.belvaren.dcblibrary.data.DCBRoomDatabase;

/**
 * Room DAO of contract_info. Like every Room DAO it must be called off the main thread.
 */
public final class ContractDaoImpl implements ContractDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ContractInfo> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public ContractDaoImpl(DCBRoomDatabase database) {
        this.database = database;
        // A contract with the same contractID is replaced.
        this.insertionAdapter = new EntityInsertionAdapter<ContractInfo>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contract_info` (`contractID`,`merchantContractID`,`misdn`,`operatorName`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContractInfo entity) {
                // contractID and misdn are passed straight to bindString, which rejects null, so
                // the entity must supply both; only the two optional columns go through
                // bindNullable.
                statement.bindString(1, entity.getContractID());
                bindNullable(statement, 2, entity.getMerchantContractID());
                statement.bindString(3, entity.getMisdn());
                bindNullable(statement, 4, entity.getOperatorName());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM contract_info";
            }
        };
    }

    /**
     * Bind indexes start at 1, and a null value becomes SQL NULL instead of being passed to
     * bindString.
     */
    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final void insert(ContractInfo record) {
        insertInTransaction(this.database, this.insertionAdapter, record);
    }

    static <T> void insertInTransaction(RoomDatabase database, EntityInsertionAdapter<T> adapter, T entity) {
        // Throws if the caller is inside a suspending transaction, where this blocking transaction
        // path must not be used.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(entity);
            // Marking success before endTransaction is what commits the insert. If adapter.insert
            // throws, this step is skipped and endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        executeShared(this.database, this.deleteAllStatement);
    }

    /**
     * Runs a parameterless shared statement in a transaction and returns it to its pool.
     */
    static void executeShared(RoomDatabase database, SharedSQLiteStatement shared) {
        database.assertNotSuspendingTransaction();
        // acquire can return the same compiled statement on later calls, so the release in the
        // outer finally must run even when beginTransaction throws.
        SupportSQLiteStatement statement = shared.acquire();
        try {
            database.beginTransaction();
            try {
                // Deletes every row and ignores the returned count, so clear gives no sign of
                // whether the table was already empty.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    @Override
    public final ContractInfo load() {
        // LIMIT 1 has no ORDER BY, so when the table holds several rows SQLite decides which one
        // comes back.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contract_info LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The column indexes are looked up before checking for rows, so a missing column
            // throws even when the table is empty.
            int _cursorIndexOfContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "contractID");
            int _cursorIndexOfMerchantContractID = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantContractID");
            int _cursorIndexOfMisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "misdn");
            int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            // An empty table yields null instead of an exception.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // The two optional columns are checked with isNull so that SQL NULL becomes Java null.
            return new ContractInfo(
                    _cursor.getString(_cursorIndexOfContractID),
                    _cursor.isNull(_cursorIndexOfMerchantContractID) ? null : _cursor.getString(_cursorIndexOfMerchantContractID),
                    _cursor.getString(_cursorIndexOfMisdn),
                    _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName));
        } finally {
            // Runs on the return paths and on exceptions alike, closing the cursor and then
            // returning the query object to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
