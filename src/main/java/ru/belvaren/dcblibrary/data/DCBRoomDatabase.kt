/*
 * Gives the library one shared Room database reached through three DAOs. getDatabase builds it
 * lazily under a lock on the companion, using the application context so no shorter-lived context
 * is held, and caches it for later calls. A missing migration makes Room drop and recreate the
 * tables, losing stored rows.
 */
package ru.belvaren.dcblibrary.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import ru.sollelor.ContractDao
import ru.sollelor.OrderInfoDao
import ru.sollelor.SimInfoDao

abstract class DCBRoomDatabase : RoomDatabase() {
    abstract fun contractDao(): ContractDao
    abstract fun orderDao(): OrderInfoDao
    abstract fun simDao(): SimInfoDao

    companion object {

        /**
         * Volatile so a thread reading outside the lock sees an instance another thread has
         * published.
         */
        @Volatile
        private var INSTANCE: DCBRoomDatabase? = null

        // Builds the database once and reuses the cached instance afterwards
        fun getDatabase(
            context: Context,
            scope: CoroutineScope
        ): DCBRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // A thread that waited for the lock takes the database the first one built.
                INSTANCE?.let { return it }
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    DCBRoomDatabase::class.java,
                    "contract_database.db"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(OpenCallback(scope))
                    .build()
                INSTANCE = database
                database
            }
        }

        class OpenCallback(scope: CoroutineScope) : RoomDatabase.Callback() {

            /**
             * Runs each time the database opens and adds nothing beyond the base callback.
             */
            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
            }
        }
    }
}
