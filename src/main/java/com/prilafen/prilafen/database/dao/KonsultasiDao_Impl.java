/*
 * Stores, changes, removes and lists Konsultasi rows through Room, and is built from the
 * RoomDatabase that all its adapters and queries share. Each write method checks that no
 * suspending transaction is active, opens a transaction, runs one prepared statement from an
 * adapter and commits only if that statement returns without throwing. The adapters compile their
 * SQL from createQuery and fill the '?' placeholders in bind, in the same column order the SQL
 * lists. getAllKonsultasi does not run its query at once; it returns LiveData that reruns the
 * query whenever the konsultasi table is invalidated.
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

import com.prilafen.prilafen.database.model.Konsultasi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KonsultasiDao_Impl implements KonsultasiDao {
  // Every adapter and the observed query run against this one database, so their transactions and
  // invalidation notices line up.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Konsultasi> __insertionAdapterOfKonsultasi;

  private final EntityDeletionOrUpdateAdapter<Konsultasi> __deletionAdapterOfKonsultasi;

  private final EntityDeletionOrUpdateAdapter<Konsultasi> __updateAdapterOfKonsultasi;

  public KonsultasiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKonsultasi = new EntityInsertionAdapter<Konsultasi>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity keeps its default id and SQLite can
        // assign a key when id is an INTEGER PRIMARY KEY; OR IGNORE skips a row that breaks a
        // constraint instead of throwing.
        return "INSERT OR IGNORE INTO `Konsultasi` (`id`,`consult_at`,`doctor`,`poli`,`notes`,`alarmId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Konsultasi value) {
        // The id getter is bound with bindLong and never checked for null, so id is a value that
        // always exists, while the text columns and alarmId below may be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getConsultAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsultAt());
        }
        if (value.getDoctor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctor());
        }
        if (value.getPoli() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoli());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        // alarmId is a boxed number; a missing alarm is stored as SQL NULL rather than as 0.
        if (value.getAlarmId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAlarmId());
        }
      }
    };
    this.__deletionAdapterOfKonsultasi = new EntityDeletionOrUpdateAdapter<Konsultasi>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the other fields of the passed object are ignored.
        return "DELETE FROM `Konsultasi` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Konsultasi value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfKonsultasi = new EntityDeletionOrUpdateAdapter<Konsultasi>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the calling update's
        // transaction.
        return "UPDATE OR ABORT `Konsultasi` SET `id` = ?,`consult_at` = ?,`doctor` = ?,`poli` = ?,`notes` = ?,`alarmId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Konsultasi value) {
        // Slots 1 to 6 fill the SET list and slot 7 fills the WHERE clause, so the id is bound
        // twice, once as the new value and once to find the row.
        stmt.bindLong(1, value.getId());
        if (value.getConsultAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsultAt());
        }
        if (value.getDoctor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctor());
        }
        if (value.getPoli() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoli());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAlarmId());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(Konsultasi konsultasi) {
    // Room throws here if a coroutine transaction is running, because this blocking call would not
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id comes from the executed insert; when OR IGNORE skips the row it is -1, so
      // callers must check for that value.
      final long _result = __insertionAdapterOfKonsultasi.insertAndReturnId(konsultasi);
      // Without this mark, endTransaction in the finally block rolls the insert back; an exception
      // skips it and so undoes the work.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Konsultasi konsultasi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE touched: 1 when a row with that id existed, 0
      // when none did.
      _total +=__deletionAdapterOfKonsultasi.handle(konsultasi);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Konsultasi konsultasi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // A return of 0 means no stored row had this id, so nothing was changed.
      _total +=__updateAdapterOfKonsultasi.handle(konsultasi);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Konsultasi>> getAllKonsultasi() {
    // consult_at is compared as text, so "10" sorts before "9"; SQLite puts NULL values first in
    // ascending order.
    final String _sql = "SELECT * from konsultasi ORDER BY consult_at ASC";
    // The statement has no arguments, hence 0 bind slots; it is reused for every rerun of the
    // query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // SQL names ignore case, so "konsultasi" tracks the `Konsultasi` table; false means the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"konsultasi"}, false, new Callable<List<Konsultasi>>() {
      @Override
      public List<Konsultasi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws instead
          // of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConsultAt = CursorUtil.getColumnIndexOrThrow(_cursor, "consult_at");
          final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
          final int _cursorIndexOfPoli = CursorUtil.getColumnIndexOrThrow(_cursor, "poli");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          final List<Konsultasi> _result = new ArrayList<Konsultasi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Konsultasi _item;
            _item = new Konsultasi();
            final int _tmpId;
            // The id is read as an int, matching the setter, although the insert bound it as a
            // long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConsultAt;
            if (_cursor.isNull(_cursorIndexOfConsultAt)) {
              _tmpConsultAt = null;
            } else {
              _tmpConsultAt = _cursor.getString(_cursorIndexOfConsultAt);
            }
            _item.setConsultAt(_tmpConsultAt);
            final String _tmpDoctor;
            if (_cursor.isNull(_cursorIndexOfDoctor)) {
              _tmpDoctor = null;
            } else {
              _tmpDoctor = _cursor.getString(_cursorIndexOfDoctor);
            }
            _item.setDoctor(_tmpDoctor);
            final String _tmpPoli;
            if (_cursor.isNull(_cursorIndexOfPoli)) {
              _tmpPoli = null;
            } else {
              _tmpPoli = _cursor.getString(_cursorIndexOfPoli);
            }
            _item.setPoli(_tmpPoli);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final Long _tmpAlarmId;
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
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, because
        // the LiveData may rerun it many times.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String, an int or a Long.
    return Collections.emptyList();
  }
}
