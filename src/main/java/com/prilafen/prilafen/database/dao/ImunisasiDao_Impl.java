/*
 * Persists Imunisasi rows with Room and exposes them as an observable list ordered by
 * scheduled_time. The constructor prepares insert, delete and update statements against one shared
 * RoomDatabase. Each public write method wraps its adapter call in its own transaction and returns
 * a row id or a row count. getAllImunisasi hands Room a callable that turns cursor rows into
 * Imunisasi objects. The invalidation tracker reruns it whenever the imunisasi table is modified.
 */
package com.prilafen.prilafen.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilafen.prilafen.database.model.Imunisasi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImunisasiDao_Impl implements ImunisasiDao {
  // Every adapter and the LiveData query go through this database, and each write begins its
  // transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Imunisasi> __insertionAdapterOfImunisasi;

  private final EntityDeletionOrUpdateAdapter<Imunisasi> __deletionAdapterOfImunisasi;

  private final EntityDeletionOrUpdateAdapter<Imunisasi> __updateAdapterOfImunisasi;

  public ImunisasiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImunisasi = new EntityInsertionAdapter<Imunisasi>(__db) {
      @Override
      public String createQuery() {
        // With nullif(?, 0), an id of 0 is written as NULL, letting SQLite pick the key when id is
        // an INTEGER PRIMARY KEY. With OR IGNORE, a conflicting row is silently skipped rather
        // than raising an error.
        return "INSERT OR IGNORE INTO `Imunisasi` (`id`,`name`,`scheduled_time`,`alarmId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Imunisasi value) {
        // Parameter order matches the column list. name, scheduledTime and alarmId use bindNull
        // when absent, so a null field is stored as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getScheduledTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScheduledTime());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlarmId());
        }
      }
    };
    this.__deletionAdapterOfImunisasi = new EntityDeletionOrUpdateAdapter<Imunisasi>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Imunisasi` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Imunisasi value) {
        // Matching is by id alone; name, time and alarm fields on the object are not consulted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfImunisasi = new EntityDeletionOrUpdateAdapter<Imunisasi>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT raises an error on a constraint conflict, so update never reaches
        // setTransactionSuccessful and the change rolls back.
        return "UPDATE OR ABORT `Imunisasi` SET `id` = ?,`name` = ?,`scheduled_time` = ?,`alarmId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Imunisasi value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getScheduledTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScheduledTime());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlarmId());
        }
        // Binds the WHERE key to the same id as the SET clause. An object with id 3 runs SET id =
        // 3 ... WHERE id = 3, leaving the key unchanged.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final Imunisasi imunisasi) {
    // Fails fast when called inside a suspending Room transaction, because these blocking begin
    // and end calls must not nest in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the inserted row id, or -1 when OR IGNORE dropped the row.
      long _result = __insertionAdapterOfImunisasi.insertAndReturnId(imunisasi);
      // Only marked successful after the insert returns; an exception leaves it unmarked and
      // endTransaction undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Imunisasi imunisasi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, 0 if the id matched nothing.
      int _total = __deletionAdapterOfImunisasi.handle(imunisasi);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Imunisasi imunisasi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows were updated; 0 means the id was not found.
      int _total = __updateAdapterOfImunisasi.handle(imunisasi);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Imunisasi>> getAllImunisasi() {
    // scheduled_time is text, so sorting is lexical. The lowercase imunisasi matches the Imunisasi
    // table since SQLite table names ignore case.
    final String _sql = "SELECT * from imunisasi ORDER BY scheduled_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns this callable while the LiveData is observed and after any change the tracker
    // reports on imunisasi. The false flag keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"imunisasi"}, false, new Callable<List<Imunisasi>>() {
      @Override
      public List<Imunisasi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_time");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          // Capacity comes from getCount so the list does not grow while filling.
          final List<Imunisasi> _result = new ArrayList<Imunisasi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Imunisasi _item;
            _item = new Imunisasi();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpScheduled_time;
            if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
              _tmpScheduled_time = null;
            } else {
              _tmpScheduled_time = _cursor.getString(_cursorIndexOfScheduledTime);
            }
            _item.setScheduledTime(_tmpScheduled_time);
            final Long _tmpAlarmId;
            // Checked with isNull first, since getLong alone cannot yield null and would hide a
            // missing alarmId behind a number.
            if (_cursor.isNull(_cursorIndexOfAlarmId)) {
              _tmpAlarmId = null;
            } else {
              _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
            }
            _item.setAlarmId(_tmpAlarmId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement is shared by every recompute and is released back to Room's pool
        // only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  // No type converters are required, because every field uses a type that Room maps directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
