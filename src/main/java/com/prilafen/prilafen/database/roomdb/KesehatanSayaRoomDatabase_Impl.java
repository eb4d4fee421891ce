/*
 * Opens and checks the SQLite file behind the four reminder tables and hands out one DAO of each
 * kind. createOpenHelper wires a RoomOpenHelper delegate whose callbacks build the tables on a
 * fresh file, drop and rebuild them on a destructive migration, and compare the live schema
 * against the expected one after migrations. Each open stores the database and starts the
 * invalidation tracker, built over the same four table names, before any user callback runs. The
 * DAO getters pass this instance to each DAO and build each at most once, and clearAllTables
 * empties every table in one transaction off the main thread.
 */
package com.prilafen.prilafen.database.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prilafen.prilafen.database.dao.AktivitasDao;
import com.prilafen.prilafen.database.dao.AktivitasDao_Impl;
import com.prilafen.prilafen.database.dao.ImunisasiDao;
import com.prilafen.prilafen.database.dao.ImunisasiDao_Impl;
import com.prilafen.prilafen.database.dao.KonsultasiDao;
import com.prilafen.prilafen.database.dao.KonsultasiDao_Impl;
import com.prilafen.prilafen.database.dao.ObatDao;
import com.prilafen.prilafen.database.dao.ObatDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the four reminder tables (schema version 2), in the shape room-runtime 2.6.1
 * loads by reflection from Room.databaseBuilder(...).build(). The DAOs are the hand-written
 * *_Impl classes beside their interfaces.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KesehatanSayaRoomDatabase_Impl extends KesehatanSayaRoomDatabase {
  // Built lazily by obatDao(). It is volatile so a thread reading it outside the lock sees a fully
  // constructed DAO, never a half-set reference.
  private volatile ObatDao _obatDao;

  // Same lazy, once-only pattern as _obatDao, filled by imunisasiDao().
  private volatile ImunisasiDao _imunisasiDao;

  // Same lazy, once-only pattern, filled by konsultasiDao().
  private volatile KonsultasiDao _konsultasiDao;

  // Same lazy, once-only pattern, filled by aktivitasDao().
  private volatile AktivitasDao _aktivitasDao;

  // Called once while the database is initialised. The returned helper opens the file lazily, so
  // the delegate callbacks below run on the first writable or readable access, not here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 is the schema version stored in the file. An older file is brought up by the
    // builder's migrations, or by dropAllTables then createAllTables when destructive fallback is
    // allowed. The hash passed twice at the end must equal the one written into room_master_table,
    // or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs only for a brand-new file, before onCreate, so every table starts empty.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Obat has no @ColumnInfo default on alarmId; the other three declare DEFAULT 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Obat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `reminder_at` TEXT, `alarmId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Imunisasi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `scheduled_time` TEXT, `alarmId` INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Konsultasi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consult_at` TEXT, `doctor` TEXT, `poli` TEXT, `notes` TEXT, `alarmId` INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Aktivitas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recorded_at` TEXT, `notes` TEXT, `alarmId` INTEGER DEFAULT 0)");
        // Room's bookkeeping table. The single row inserted next holds the identity hash that
        // later opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under this key, so running this again never leaves two
        // hashes behind.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a06556c18b68fa0087bb0e9b8468248')");
      }

      // Used for destructive migration. It drops the four tables and then notifies each callback's
      // onDestructiveMigration. RoomOpenHelper calls createAllTables afterwards, so the tables
      // come back empty and all stored reminders are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Obat`");
        db.execSQL("DROP TABLE IF EXISTS `Imunisasi`");
        db.execSQL("DROP TABLE IF EXISTS `Konsultasi`");
        db.execSQL("DROP TABLE IF EXISTS `Aktivitas`");
        // Local copy of the builder's callback list, which is null when no callbacks were added,
        // hence the null check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file only, never on later opens or upgrades. A
      // callback's onCreate therefore sees the four empty tables exactly once per file.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before the tracker is initialised, because that step installs its
      // tracking state on this connection. User onOpen callbacks come last, so change
      // notifications already work inside them.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Clears any FTS content-sync triggers before migrations run. This schema declares no FTS
      // tables, so files built by createAllTables have none to clear.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs after migrations and on files without a stored hash. Each table's expected TableInfo
      // is compared with what TableInfo.read finds in the file. The first mismatch returns false
      // with both shapes in the message, and RoomOpenHelper raises that as an
      // IllegalStateException.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsObat = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, notNull, primary-key position and default value. Only
        // id is NOT NULL and first in the key, matching the DDL above.
        _columnsObat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObat.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObat.put("reminder_at", new TableInfo.Column("reminder_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A null default here matches the bare alarmId INTEGER in the Obat DDL. Adding DEFAULT 0
        // to only one side makes validation fail after a migration.
        _columnsObat.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObat = new TableInfo("Obat", _columnsObat, _foreignKeysObat, _indicesObat);
        // A missing table reads back with no columns, so an absent Obat table also fails equals
        // and is reported here.
        final TableInfo _existingObat = TableInfo.read(db, "Obat");
        if (!_infoObat.equals(_existingObat)) {
          return new RoomOpenHelper.ValidationResult(false, "Obat(com.prilafen.prilafen.database.model.Obat).\n"
                  + " Expected:\n" + _infoObat + "\n"
                  + " Found:\n" + _existingObat);
        }
        final HashMap<String, TableInfo.Column> _columnsImunisasi = new HashMap<String, TableInfo.Column>(4);
        _columnsImunisasi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImunisasi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImunisasi.put("scheduled_time", new TableInfo.Column("scheduled_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike Obat, the expected default is the string "0", mirroring DEFAULT 0 in the
        // Imunisasi DDL.
        _columnsImunisasi.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImunisasi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImunisasi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImunisasi = new TableInfo("Imunisasi", _columnsImunisasi, _foreignKeysImunisasi, _indicesImunisasi);
        final TableInfo _existingImunisasi = TableInfo.read(db, "Imunisasi");
        if (!_infoImunisasi.equals(_existingImunisasi)) {
          return new RoomOpenHelper.ValidationResult(false, "Imunisasi(com.prilafen.prilafen.database.model.Imunisasi).\n"
                  + " Expected:\n" + _infoImunisasi + "\n"
                  + " Found:\n" + _existingImunisasi);
        }
        // A new Konsultasi column must be added both here and in createAllTables. The 6 is only
        // the map's initial capacity.
        final HashMap<String, TableInfo.Column> _columnsKonsultasi = new HashMap<String, TableInfo.Column>(6);
        _columnsKonsultasi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKonsultasi.put("consult_at", new TableInfo.Column("consult_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKonsultasi.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKonsultasi.put("poli", new TableInfo.Column("poli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKonsultasi.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKonsultasi.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKonsultasi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKonsultasi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKonsultasi = new TableInfo("Konsultasi", _columnsKonsultasi, _foreignKeysKonsultasi, _indicesKonsultasi);
        final TableInfo _existingKonsultasi = TableInfo.read(db, "Konsultasi");
        if (!_infoKonsultasi.equals(_existingKonsultasi)) {
          return new RoomOpenHelper.ValidationResult(false, "Konsultasi(com.prilafen.prilafen.database.model.Konsultasi).\n"
                  + " Expected:\n" + _infoKonsultasi + "\n"
                  + " Found:\n" + _existingKonsultasi);
        }
        final HashMap<String, TableInfo.Column> _columnsAktivitas = new HashMap<String, TableInfo.Column>(4);
        _columnsAktivitas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAktivitas.put("recorded_at", new TableInfo.Column("recorded_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAktivitas.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAktivitas.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAktivitas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAktivitas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAktivitas = new TableInfo("Aktivitas", _columnsAktivitas, _foreignKeysAktivitas, _indicesAktivitas);
        final TableInfo _existingAktivitas = TableInfo.read(db, "Aktivitas");
        if (!_infoAktivitas.equals(_existingAktivitas)) {
          return new RoomOpenHelper.ValidationResult(false, "Aktivitas(com.prilafen.prilafen.database.model.Aktivitas).\n"
                  + " Expected:\n" + _infoAktivitas + "\n"
                  + " Found:\n" + _existingAktivitas);
        }
        // Reached only when all four tables match. A null message is accepted on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a06556c18b68fa0087bb0e9b8468248", "5a06556c18b68fa0087bb0e9b8468248");
    // A null config.name gives an in-memory database. The factory supplied through the builder
    // decides which concrete helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the four base tables
    // are watched for writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Obat","Imunisasi","Konsultasi","Aktivitas");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes plus VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the four deletes land together. If any delete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all four back.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counter intact. If Obat held ids 1 to 5, the first insert
      // after clearing still gets id 6.
      _db.execSQL("DELETE FROM `Obat`");
      _db.execSQL("DELETE FROM `Imunisasi`");
      _db.execSQL("DELETE FROM `Konsultasi`");
      _db.execSQL("DELETE FROM `Aktivitas`");
      super.setTransactionSuccessful();
    } finally {
      // Checkpoint and VACUUM sit in finally, so they run even after a rollback. The FULL
      // checkpoint first copies the write-ahead log into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call is nested in a
      // caller's outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its _Impl needs. Room checks at build time
    // that every listed class was handed to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ObatDao.class, ObatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImunisasiDao.class, ImunisasiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KonsultasiDao.class, KonsultasiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AktivitasDao.class, AktivitasDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so moving past version 2 relies on
    // migrations given to the builder or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read is the fast path once the field is set. The second
  // check inside synchronized(this) stops two first callers from each building an ObatDao_Impl, so
  // every caller gets the same instance.
  @Override
  public ObatDao obatDao() {
    if (_obatDao != null) {
      return _obatDao;
    } else {
      synchronized(this) {
        if(_obatDao == null) {
          _obatDao = new ObatDao_Impl(this);
        }
        return _obatDao;
      }
    }
  }

  // Same once-only pattern as obatDao(), for the Imunisasi DAO.
  @Override
  public ImunisasiDao imunisasiDao() {
    if (_imunisasiDao != null) {
      return _imunisasiDao;
    } else {
      synchronized(this) {
        if(_imunisasiDao == null) {
          _imunisasiDao = new ImunisasiDao_Impl(this);
        }
        return _imunisasiDao;
      }
    }
  }

  // Same once-only pattern as obatDao(), for the Konsultasi DAO.
  @Override
  public KonsultasiDao konsultasiDao() {
    if (_konsultasiDao != null) {
      return _konsultasiDao;
    } else {
      synchronized(this) {
        if(_konsultasiDao == null) {
          _konsultasiDao = new KonsultasiDao_Impl(this);
        }
        return _konsultasiDao;
      }
    }
  }

  // Same once-only pattern as obatDao(), for the Aktivitas DAO.
  @Override
  public AktivitasDao aktivitasDao() {
    if (_aktivitasDao != null) {
      return _aktivitasDao;
    } else {
      synchronized(this) {
        if(_aktivitasDao == null) {
          _aktivitasDao = new AktivitasDao_Impl(this);
        }
        return _aktivitasDao;
      }
    }
  }
}
