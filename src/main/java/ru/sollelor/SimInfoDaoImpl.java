/*
 * Writes and wipes the sim_info table. insert binds a SimInfo's simID into an insert-or-replace
 * statement, and clear runs a delete of every row. Both go through static helpers of
 * ContractDaoImpl, which receive this DAO's database.
 */
package ru.sollelor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.belvaren.dcblibrary.data.DCBRoomDatabase;

/**
 * Room DAO of sim_info. Like every Room DAO it must be called off the main thread.
 */
public final class SimInfoDaoImpl implements SimInfoDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SimInfo> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public SimInfoDaoImpl(DCBRoomDatabase database) {
        this.database = database;
        // A SIM already stored is replaced.
        this.insertionAdapter = new EntityInsertionAdapter<SimInfo>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sim_info` (`simID`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SimInfo entity) {
                // Index 1 is the query's only placeholder, since SQLite bind positions start at 1.
                statement.bindString(1, entity.getSimID());
            }
        };
        // A SharedSQLiteStatement compiles its query once and hands the same statement out again
        // while no other caller holds it, so repeated clears reuse it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sim_info";
            }
        };
    }

    @Override
    public final void insert(SimInfo sim) {
        ContractDaoImpl.insertInTransaction(this.database, this.insertionAdapter, sim);
    }

    @Override
    public final void clear() {
        ContractDaoImpl.executeShared(this.database, this.deleteAllStatement);
    }
}
