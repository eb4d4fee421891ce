/*
 * Writes and reads Obat rows through Room, using one RoomDatabase shared by three statement
 * adapters and one observed query. Insert, delete and update each wrap a single adapter call in
 * its own transaction, which commits only when the call finishes without an exception. The
 * adapters bind fields into '?' slots in the order the SQL names the columns. getAllObat hands
 * back LiveData that reloads the whole table, sorted by reminder_at, each time Room reports that
 * obat changed.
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

import com.prilafen.prilafen.database.model.Obat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObatDao_Impl implements ObatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Obat> __insertionAdapterOfObat;

  private final EntityDeletionOrUpdateAdapter<Obat> __deletionAdapterOfObat;

  private final EntityDeletionOrUpdateAdapter<Obat> __updateAdapterOfObat;

  public ObatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObat = new EntityInsertionAdapter<Obat>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through nullif as NULL so the database may choose the key; a
        // conflicting row is dropped silently because of OR IGNORE.
        return "INSERT OR IGNORE INTO `Obat` (`id`,`name`,`reminder_at`,`alarmId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Obat value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // name, reminder_at and alarmId may each be null and are then stored as SQL NULL.
        if (value.getReminder_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReminder_at());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlarmId());
        }
      }
    };
    this.__deletionAdapterOfObat = new EntityDeletionOrUpdateAdapter<Obat>(__db) {
      @Override
      public String createQuery() {
        // Matching only on id, so an Obat with just its id set is enough to remove a row.
        return "DELETE FROM `Obat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Obat value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfObat = new EntityDeletionOrUpdateAdapter<Obat>(__db) {
      @Override
      public String createQuery() {
        // A constraint failure aborts the statement and throws, undoing the surrounding
        // transaction.
        return "UPDATE OR ABORT `Obat` SET `id` = ?,`name` = ?,`reminder_at` = ?,`alarmId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Obat value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getReminder_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReminder_at());
        }
        if (value.getAlarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlarmId());
        }
        // The fifth slot repeats the id for the WHERE clause after it was set in slot 1.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(Obat obat) {
    // Throws when called inside a suspending Room transaction, since a blocking call cannot take
    // part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when the insert was ignored.
      final long _result = __insertionAdapterOfObat.insertAndReturnId(obat);
      // This must run before endTransaction, or the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Obat obat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds the count of deleted rows, which is 0 if the id matched nothing.
      _total +=__deletionAdapterOfObat.handle(obat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Obat obat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds the count of updated rows; 0 means no row with that id was found.
      _total +=__updateAdapterOfObat.handle(obat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Obat>> getAllObat() {
    // Text ordering on reminder_at: a value like "10" comes before "9", and NULL values come
    // first.
    final String _sql = "SELECT * from obat ORDER BY reminder_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The lowercase name matches the `Obat` table because SQL names ignore case; each change to it
    // reruns call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"obat"}, false, new Callable<List<Obat>>() {
      @Override
      public List<Obat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          // The list starts sized to the row count, so adding rows does not need to grow it.
          final List<Obat> _result = new ArrayList<Obat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Obat _item;
            _item = new Obat();
            final int _tmpId;
            // The stored id is read back as an int for the setter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpReminder_at;
            if (_cursor.isNull(_cursorIndexOfReminderAt)) {
              _tmpReminder_at = null;
            } else {
              _tmpReminder_at = _cursor.getString(_cursorIndexOfReminderAt);
            }
            _item.setReminder_at(_tmpReminder_at);
            final Long _tmpAlarmId;
            if (_cursor.isNull(_cursorIndexOfAlarmId)) {
              _tmpAlarmId = null;
            } else {
              // A stored alarmId is boxed into a Long; a NULL column leaves the field null rather
              // than 0.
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
        // The statement is kept for reruns and returned to its pool only once the callable is
        // collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every Obat column maps to a String, an int or a Long, so the list of converters is empty.
    return Collections.emptyList();
  }
}
