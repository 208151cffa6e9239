/*
 * Room database implementation for three tables, contract_info, sim_info and order_info, at schema
 * version 5. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and
 * opens the schema through the configured SQLite open helper, and createInvalidationTracker
 * watches the same three tables for changes. clearAllTables empties all three in one transaction
 * and then compacts the file. The three DAO accessors each create their DAO lazily, once per
 * database instance, passing this database so every DAO shares its open helper and transactions.
 */
package ru.belvaren.dcblibrary.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.sollelor.ContractDao;
import ru.sollelor.ContractDaoImpl;
import ru.sollelor.OrderInfoDao;
import ru.sollelor.OrderInfoDaoImpl;
import ru.sollelor.SimInfoDao;
import ru.sollelor.SimInfoDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DCBRoomDatabase_Impl extends DCBRoomDatabase {
  // Cached result of contractDao(); volatile so a value written inside the synchronized block is
  // seen by the unsynchronized fast-path read.
  public volatile ContractDaoImpl contractDao;

  // Cached result of simDao(), filled with the same double-checked pattern.
  public volatile SimInfoDaoImpl simDao;

  // Cached result of orderDao(), filled with the same double-checked pattern.
  public volatile OrderInfoDaoImpl orderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 5 is the schema version given to SQLite, so a file stored at another
    // version goes through migration handling. The two hash strings after the delegate are
    // compared with the row in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // contractID is the primary key, and misdn is the only other NOT NULL column, so an insert
        // without a misdn fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract_info` (`contractID` TEXT NOT NULL, `merchantContractID` TEXT, `misdn` TEXT NOT NULL, `operatorName` TEXT, PRIMARY KEY(`contractID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sim_info` (`simID` TEXT NOT NULL, PRIMARY KEY(`simID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_info` (`orderID` TEXT NOT NULL, `invoiceID` TEXT NOT NULL, PRIMARY KEY(`orderID`))");
        // room_master_table holds one row with id 42. The hash inserted must equal the first hash
        // passed to RoomOpenHelper below, or a later open reports an identity mismatch. INSERT OR
        // REPLACE keeps that single row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6677ab35aae8e59a454b47482d298b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: only the three entity tables are dropped, then each
        // registered callback is told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `contract_info`");
        _db.execSQL("DROP TABLE IF EXISTS `sim_info`");
        _db.execSQL("DROP TABLE IF EXISTS `order_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the tables of a new file have been created, and forwards the event to each
        // callback in mCallbacks, if any.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // onOpen can already use this database and have its writes tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step is applied to the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected table is compared with what TableInfo.read finds in the file. The first
        // mismatch returns a failed result whose message prints both versions, and the tables
        // after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsContractInfo = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, affinity, not-null flag, position in the primary key (1
        // is the first key column, 0 is not a key column) and default value. So contractID is a
        // non-null single-column key, and merchantContractID is nullable and outside the key.
        _columnsContractInfo.put("contractID", new TableInfo.Column("contractID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractInfo.put("merchantContractID", new TableInfo.Column("merchantContractID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractInfo.put("misdn", new TableInfo.Column("misdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractInfo.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected table has no foreign keys or indices, so any extra one found in
        // the file counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractInfo = new TableInfo("contract_info", _columnsContractInfo, _foreignKeysContractInfo, _indicesContractInfo);
        final TableInfo _existingContractInfo = TableInfo.read(_db, "contract_info");
        if (! _infoContractInfo.equals(_existingContractInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "contract_info(ru.belvaren.dcblibrary.data.ContractInfo).\n"
                  + " Expected:\n" + _infoContractInfo + "\n"
                  + " Found:\n" + _existingContractInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSimInfo = new HashMap<String, TableInfo.Column>(1);
        _columnsSimInfo.put("simID", new TableInfo.Column("simID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimInfo = new TableInfo("sim_info", _columnsSimInfo, _foreignKeysSimInfo, _indicesSimInfo);
        final TableInfo _existingSimInfo = TableInfo.read(_db, "sim_info");
        if (! _infoSimInfo.equals(_existingSimInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "sim_info(ru.belvaren.dcblibrary.data.SimInfo).\n"
                  + " Expected:\n" + _infoSimInfo + "\n"
                  + " Found:\n" + _existingSimInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsOrderInfo.put("orderID", new TableInfo.Column("orderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("invoiceID", new TableInfo.Column("invoiceID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderInfo = new TableInfo("order_info", _columnsOrderInfo, _foreignKeysOrderInfo, _indicesOrderInfo);
        final TableInfo _existingOrderInfo = TableInfo.read(_db, "order_info");
        if (! _infoOrderInfo.equals(_existingOrderInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "order_info(ru.belvaren.dcblibrary.data.order.OrderInfo).\n"
                  + " Expected:\n" + _infoOrderInfo + "\n"
                  + " Found:\n" + _existingOrderInfo);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6677ab35aae8e59a454b47482d298b7", "20af47641b6b33ff1ac68050bf839794");
    // Builds the SQLite helper from the configured file name and the callback above. The factory
    // taken from the configuration decides which concrete helper is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so observers are notified only of changes to the
    // three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contract_info","sim_info","order_info");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Rows are deleted but the tables are kept, and all three deletes commit together or not at
    // all.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contract_info`");
      _db.execSQL("DELETE FROM `sim_info`");
      _db.execSQL("DELETE FROM `order_info`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete throws. endTransaction rolls back if
      // setTransactionSuccessful was not reached, and the checkpoint and VACUUM still run.
      super.endTransaction();
      // The full WAL checkpoint writes the log back into the main file before VACUUM reclaims the
      // freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's own transaction
      // is still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContractDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SimInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this class declares no auto-migration specs and, below, no auto-migrations of its
    // own.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ContractDao contractDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock stops two threads from each creating a ContractDaoImpl. Every later call
    // returns the same instance.
    if (contractDao != null) {
      return contractDao;
    } else {
      synchronized(this) {
        if(contractDao == null) {
          contractDao = new ContractDaoImpl(this);
        }
        return contractDao;
      }
    }
  }

  @Override
  public SimInfoDao simDao() {
    // Same pattern as contractDao(), locking on this database instance, so all three getters share
    // one monitor.
    if (simDao != null) {
      return simDao;
    } else {
      synchronized(this) {
        if(simDao == null) {
          simDao = new SimInfoDaoImpl(this);
        }
        return simDao;
      }
    }
  }

  @Override
  public OrderInfoDao orderDao() {
    // Same lazy creation of a single instance, here for the order DAO.
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          orderDao = new OrderInfoDaoImpl(this);
        }
        return orderDao;
      }
    }
  }
}
