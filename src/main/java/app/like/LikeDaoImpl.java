/*
 * Maps LikeBean objects to rows of the `like` table through Room. Three statement adapters built
 * in the constructor turn a bean into bound SQL parameters for insert, delete and update, and five
 * finders turn query rows back into beans, with getAll joining two of them. Each write method
 * checks it is not inside a suspending transaction, opens a transaction on the shared
 * RoomDatabase, runs its adapter and marks success before ending, so an exception rolls the write
 * back. Each finder acquires a pooled RoomSQLiteQuery, binds its arguments, reads every column by
 * name into a new LikeBean, and then closes the cursor and releases the statement in a finally
 * block. Deletes and updates find rows by type_name rather than by id, so one call can touch
 * several rows.
 */
package app.like;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Holds no state besides the database and the three adapters, all final and set once in the
 * constructor, so every method works only through __db.
 */
public final class LikeDaoImpl implements LikeDao {
  /**
   * One RoomDatabase instance backs all three adapters and every finder.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole bean as one new row, binding all 14 columns in the order listed in its INSERT
   * text.
   */
  public final EntityInsertionAdapter<LikeBean> __insertionAdapterOfLikeBean;

  /**
   * Removes rows matched by the bean's type_name alone; the bean's other fields are never read.
   */
  public final EntityDeletionOrUpdateAdapter<LikeBean> __deletionAdapterOfLikeBean;

  /**
   * Overwrites all 14 columns of the rows whose type_name equals the bean's type_name.
   */
  public final EntityDeletionOrUpdateAdapter<LikeBean> __updateAdapterOfLikeBean;

  /**
   * __db must be assigned first, because each adapter is built against it and later runs its
   * statements on it.
   */
  public LikeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikeBean = new EntityInsertionAdapter<LikeBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate id if id is a key, fail the
        // statement with an exception; insert then skips setTransactionSuccessful and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `like` (`id`,`type`,`name`,`type_name`,`update_time`,`liked`,`size`,`canplayback`,`br`,`duration`,`fps`,`height`,`stat`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeBean value) {
        // Parameter positions are 1-based and must follow the column order in createQuery; moving
        // one column in the SQL without moving its bind call stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // Nullable string fields go in as SQL NULL, because bindString cannot take a null value.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType_name());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdate_time());
        }
        final int _tmp;
        // SQLite has no boolean type, so liked is stored as an integer: true binds 1 and false
        // binds 0. The finders turn it back with a nonzero test.
        _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // size is bound as a long, matching the getLong the finders use to read it back.
        stmt.bindLong(7, value.getSize());
        final int _tmp_1;
        // canplayback follows the same 1/0 rule as liked.
        _tmp_1 = value.getCanplayback() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getBr());
        stmt.bindLong(10, value.getDuration());
        stmt.bindLong(11, value.getFps());
        stmt.bindLong(12, value.getHeight());
        stmt.bindLong(13, value.getStat());
        stmt.bindLong(14, value.getWidth());
      }
    };
    this.__deletionAdapterOfLikeBean = new EntityDeletionOrUpdateAdapter<LikeBean>(__db) {
      @Override
      public String createQuery() {
        // Every row that shares the bean's type_name is deleted, not just one; with two rows of
        // type_name "a", deleting either bean removes both.
        return "DELETE FROM `like` WHERE `type_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeBean value) {
        // A null type_name is bound as NULL, and `type_name = NULL` is never true in SQL, so such
        // a bean deletes no rows.
        if (value.getType_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType_name());
        }
      }
    };
    this.__updateAdapterOfLikeBean = new EntityDeletionOrUpdateAdapter<LikeBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites id, so an update can change a row's id; the WHERE clause
        // picks rows by type_name, not by id.
        return "UPDATE OR ABORT `like` SET `id` = ?,`type` = ?,`name` = ?,`type_name` = ?,`update_time` = ?,`liked` = ?,`size` = ?,`canplayback` = ?,`br` = ?,`duration` = ?,`fps` = ?,`height` = ?,`stat` = ?,`width` = ? WHERE `type_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeBean value) {
        // Positions 1 to 14 repeat the insertion adapter's bindings in the same order; position 15
        // feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType_name());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdate_time());
        }
        final int _tmp;
        _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSize());
        final int _tmp_1;
        _tmp_1 = value.getCanplayback() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getBr());
        stmt.bindLong(10, value.getDuration());
        stmt.bindLong(11, value.getFps());
        stmt.bindLong(12, value.getHeight());
        stmt.bindLong(13, value.getStat());
        stmt.bindLong(14, value.getWidth());
        // Position 15 gets the same type_name as position 4, so the matched rows keep their
        // type_name. A null type_name matches no row, and the update then changes nothing.
        if (value.getType_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType_name());
        }
      }
    };
  }

  @Override
  public void insert(final LikeBean likeBean) {
    // Room throws here if the call runs inside a transaction opened by a suspending function,
    // where a blocking transaction on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction, or joins one the caller already holds on this thread.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikeBean.insert(likeBean);
      // Success is marked only after the adapter returns; if it throws, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, so the transaction is always ended and the database stays usable.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LikeBean likeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here, so a type_name that
      // matches nothing passes without any signal.
      __deletionAdapterOfLikeBean.handle(likeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LikeBean likeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as delete: the row count from handle is dropped, and a failure before
      // setTransactionSuccessful rolls the update back.
      __updateAdapterOfLikeBean.handle(likeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LikeBean> likeBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so if any of them fails, none are kept. An empty list
      // runs no statement and commits an empty transaction.
      __deletionAdapterOfLikeBean.handleMultiple(likeBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LikeBean> findByType(final int type) {
    // type is a parameter, so one query text serves every type value.
    final String _sql = "select * from `like` where type=?";
    // The second argument is the number of placeholders. acquire can hand back a pooled statement
    // object, which is why release in the finally block is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is index 1; binding type as a long matches the integer column.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the rows in SQLite's order, and the null leaves the query without
    // a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the order of columns in
      // `select *` does not matter. A missing column throws IllegalArgumentException before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCanPlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "canplayback");
      final int _cursorIndexOfBr = CursorUtil.getColumnIndexOrThrow(_cursor, "br");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // The list is sized from the cursor's row count, so adding rows never grows it. An empty
      // result returns an empty list, never null.
      final List<LikeBean> _result = new ArrayList<LikeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikeBean _item;
        final int _tmpId;
        // id is read with getInt, so values outside the int range would be cut down.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        // The SQL NULL check comes first because getString on a NULL column is not reliable across
        // cursor types; a NULL keeps the bean field null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final boolean _tmpLiked;
        final int _tmp;
        // Any nonzero stored value counts as true: 1 gives true, and so would 5; only 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        final long _tmpSize;
        // size and duration are read as long, the other numbers as int, matching how the adapters
        // bind them.
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpCanPlayback;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanPlayback);
        _tmpCanPlayback = _tmp_1 != 0;
        final int _tmpBr;
        _tmpBr = _cursor.getInt(_cursorIndexOfBr);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpStat;
        _tmpStat = _cursor.getInt(_cursorIndexOfStat);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        // Constructor arguments must stay in this exact order; swapping two int fields such as
        // height and width would compile and silently mix up values.
        _item = new LikeBean(_tmpId,_tmpType,_tmpName,_tmpTypeName,_tmpUpdateTime,_tmpLiked,_tmpSize,_tmpCanPlayback,_tmpBr,_tmpDuration,_tmpFps,_tmpHeight,_tmpStat,_tmpWidth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when reading throws. The cursor is closed first, and the statement is
      // then returned to Room's pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LikeBean> findByNameAndType(final String name, final int type) {
    // The first placeholder is type and the second is name, so _argIndex moves from 1 to 2 in that
    // order.
    final String _sql = "select * from `like` where type=? and name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null name is bound as NULL, and `name = NULL` matches nothing, so a null name always
    // returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCanPlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "canplayback");
      final int _cursorIndexOfBr = CursorUtil.getColumnIndexOrThrow(_cursor, "br");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // Same row mapping as findByType; only the WHERE clause and its two bindings differ.
      final List<LikeBean> _result = new ArrayList<LikeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikeBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpCanPlayback;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanPlayback);
        _tmpCanPlayback = _tmp_1 != 0;
        final int _tmpBr;
        _tmpBr = _cursor.getInt(_cursorIndexOfBr);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpStat;
        _tmpStat = _cursor.getInt(_cursorIndexOfStat);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item = new LikeBean(_tmpId,_tmpType,_tmpName,_tmpTypeName,_tmpUpdateTime,_tmpLiked,_tmpSize,_tmpCanPlayback,_tmpBr,_tmpDuration,_tmpFps,_tmpHeight,_tmpStat,_tmpWidth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LikeBean> getAll() {
    // The rows of type 1, then those of type 2, each read by its own query.
    final List<LikeBean> _result = new ArrayList<LikeBean>(findTypeOne());
    // The two queries run separately, without a shared transaction.
    _result.addAll(findTypeTwo());
    return _result;
  }

  @Override
  public List<LikeBean> findTypeOne() {
    // The type is fixed in the SQL text, so acquire is given zero arguments and nothing is bound.
    final String _sql = "select * from `like` where type=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCanPlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "canplayback");
      final int _cursorIndexOfBr = CursorUtil.getColumnIndexOrThrow(_cursor, "br");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // The column lookups and row mapping are the same as in the parameterised finders.
      final List<LikeBean> _result = new ArrayList<LikeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikeBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpCanPlayback;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanPlayback);
        _tmpCanPlayback = _tmp_1 != 0;
        final int _tmpBr;
        _tmpBr = _cursor.getInt(_cursorIndexOfBr);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpStat;
        _tmpStat = _cursor.getInt(_cursorIndexOfStat);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item = new LikeBean(_tmpId,_tmpType,_tmpName,_tmpTypeName,_tmpUpdateTime,_tmpLiked,_tmpSize,_tmpCanPlayback,_tmpBr,_tmpDuration,_tmpFps,_tmpHeight,_tmpStat,_tmpWidth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LikeBean> findVideoByName(final String name) {
    // Type 1 is fixed in the SQL and only name is a parameter, so this returns what
    // findByNameAndType(name, 1) returns.
    final String _sql = "select * from `like` where type=1 and name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findByNameAndType, a null name becomes NULL and yields an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCanPlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "canplayback");
      final int _cursorIndexOfBr = CursorUtil.getColumnIndexOrThrow(_cursor, "br");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // Each matching row becomes one new LikeBean; duplicate names with type 1 all appear.
      final List<LikeBean> _result = new ArrayList<LikeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikeBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpCanPlayback;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanPlayback);
        _tmpCanPlayback = _tmp_1 != 0;
        final int _tmpBr;
        _tmpBr = _cursor.getInt(_cursorIndexOfBr);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpStat;
        _tmpStat = _cursor.getInt(_cursorIndexOfStat);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item = new LikeBean(_tmpId,_tmpType,_tmpName,_tmpTypeName,_tmpUpdateTime,_tmpLiked,_tmpSize,_tmpCanPlayback,_tmpBr,_tmpDuration,_tmpFps,_tmpHeight,_tmpStat,_tmpWidth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LikeBean> findTypeTwo() {
    // Mirrors findTypeOne with type 2 fixed in the SQL; getAll appends its result after the type-1
    // rows.
    final String _sql = "select * from `like` where type=2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCanPlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "canplayback");
      final int _cursorIndexOfBr = CursorUtil.getColumnIndexOrThrow(_cursor, "br");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // An empty table, or one with no type-2 rows, gives an empty list.
      final List<LikeBean> _result = new ArrayList<LikeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikeBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpCanPlayback;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanPlayback);
        _tmpCanPlayback = _tmp_1 != 0;
        final int _tmpBr;
        _tmpBr = _cursor.getInt(_cursorIndexOfBr);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpStat;
        _tmpStat = _cursor.getInt(_cursorIndexOfStat);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item = new LikeBean(_tmpId,_tmpType,_tmpName,_tmpTypeName,_tmpUpdateTime,_tmpLiked,_tmpSize,_tmpCanPlayback,_tmpBr,_tmpDuration,_tmpFps,_tmpHeight,_tmpStat,_tmpWidth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other finders: cursor first, then statement release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an immutable empty list of classes, so callers get an empty result rather than null
   * and cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
