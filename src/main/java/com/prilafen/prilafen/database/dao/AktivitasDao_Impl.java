/*
 * Stores and reads Aktivitas rows through Room. The constructor builds three prepared-statement
 * adapters that share one RoomDatabase, and insert, delete and update each run their own adapter
 * inside a separate transaction. Reads go through getAllAktivitas, which returns a LiveData. Its
 * callable maps every cursor row back into an Aktivitas, and the invalidation tracker reruns it
 * when the aktivitas table changes. Null text and alarmId values are bound as SQL NULL on write
 * and come back as null on read.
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

import com.prilafen.prilafen.database.model.Aktivitas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AktivitasDao_Impl implements AktivitasDao {
  // Shared by all three adapters and the LiveData query; every write opens its transaction on this
  // instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Aktivitas> __insertionAdapterOfAktivitas;

  private final EntityDeletionOrUpdateAdapter<Aktivitas> __deletionAdapterOfAktivitas;

  private final EntityDeletionOrUpdateAdapter<Aktivitas> __updateAdapterOfAktivitas;

  public AktivitasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAktivitas = new EntityInsertionAdapter<Aktivitas>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set gets its
        // key from SQLite when id is an INTEGER PRIMARY KEY; OR IGNORE skips a row that breaks a
        // constraint instead of throwing.
        return "INSERT OR IGNORE INTO `Aktivitas` (`id`,`recorded_at`,`notes`,`alarmId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aktivitas value) {
        // Positions follow the column list in the query. The id is bound as a number every time,
        // while the other three fall back to bindNull so null fields are stored as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getRecorded_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecorded_at());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlarmId());
        }
      }
    };
    this.__deletionAdapterOfAktivitas = new EntityDeletionOrUpdateAdapter<Aktivitas>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Aktivitas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aktivitas value) {
        // Only the id is bound, so the other fields of the passed object have no effect on which
        // row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAktivitas = new EntityDeletionOrUpdateAdapter<Aktivitas>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the transaction in update
        // unmarked so that it rolls back.
        return "UPDATE OR ABORT `Aktivitas` SET `id` = ?,`recorded_at` = ?,`notes` = ?,`alarmId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aktivitas value) {
        stmt.bindLong(1, value.getId());
        if (value.getRecorded_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecorded_at());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlarmId());
        }
        // The fifth parameter is the WHERE key, bound to the same id as the SET. For example, id 7
        // gives SET id = 7 ... WHERE id = 7, so the row keeps its key.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final Aktivitas aktivitas) {
    // Refuses to run inside a suspending Room transaction, because the plain begin and end calls
    // below must not be mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfAktivitas.insertAndReturnId(aktivitas);
      // If an exception skips this call, endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Aktivitas aktivitas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows removed; it is 0 when no row has that id.
      int _total = __deletionAdapterOfAktivitas.handle(aktivitas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Aktivitas aktivitas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows changed; 0 means no row had the object's id.
      int _total = __updateAdapterOfAktivitas.handle(aktivitas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Aktivitas>> getAllAktivitas() {
    // recorded_at is compared as text, so rows come back in text order. The lowercase table name
    // still matches Aktivitas because SQLite ignores case in table names.
    final String _sql = "SELECT * from aktivitas ORDER BY recorded_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData recomputes through the callable while observed and again whenever the tracker
    // sees the aktivitas table change. The false flag means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"aktivitas"}, false, new Callable<List<Aktivitas>>() {
      @Override
      public List<Aktivitas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded_at");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          // getCount pre-sizes the list to the number of rows.
          final List<Aktivitas> _result = new ArrayList<Aktivitas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Aktivitas _item;
            _item = new Aktivitas();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpRecorded_at;
            if (_cursor.isNull(_cursorIndexOfRecordedAt)) {
              _tmpRecorded_at = null;
            } else {
              _tmpRecorded_at = _cursor.getString(_cursorIndexOfRecordedAt);
            }
            _item.setRecorded_at(_tmpRecorded_at);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final Long _tmpAlarmId;
            // The isNull check is needed because a primitive getter cannot return null, so a NULL
            // alarmId would otherwise turn into a number.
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
        // The same statement serves every rerun of the query and goes back to Room's pool only
        // when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Empty, because every column maps to a type that Room binds without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
