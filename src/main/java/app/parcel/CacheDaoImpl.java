/*
 * Stores RoomCache records in the `cache` table of a RoomDatabase, binding SQLite statements by
 * hand. The constructor builds an insertion adapter and a shared delete statement once; insert and
 * deleteByType reuse them inside their own transactions, while getByType acquires a fresh query
 * for each call. Cache types cross the database boundary as their constant names, converted by
 * typeToString on the way in and by stringToType on the way out, so both switches must list the
 * same constants. Each of the three public methods calls assertNotSuspendingTransaction before it
 * touches the database.
 */
package app.parcel;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import no.brarafen.sporing.controller.model.cache.RoomCache;
import no.brarafen.sporing.controller.model.cache.RoomCacheType;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class CacheDaoImpl implements CacheDao {
	private final RoomDatabase __db;

	/**
	 * Writes with INSERT OR REPLACE, so a row that clashes on a unique or primary key is
	 * overwritten rather than rejected.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfRoomCache;

	/**
	 * Reused across deleteByType calls through acquire and release instead of being recompiled
	 * each time.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

	public CacheDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfRoomCache = new EntityInsertionAdapter(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `cache` (`cacheType`,`maxAge`,`version`,`language`) VALUES (?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object value) {
				bind(statement, (RoomCache) value);
			}

			// Binds the four placeholders in createQuery's column order (type name, maxAge,
			// version, language); changing one list without the other shifts values into the wrong
			// columns.
			protected void bind(SupportSQLiteStatement statement, RoomCache value) {
				String cacheType = CacheDaoImpl.this.typeToString(value.getCacheType());

				statement.bindString(1, cacheType);
				statement.bindLong(2, value.getMaxAge());
				// There is no bindNull branch here, so version and language must be non-null.
				statement.bindString(3, value.getVersion());
				statement.bindString(4, value.getLanguage());
			}
		};

		this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM cache WHERE cacheType = ?";
			}
		};
	}

	@Override
	public void insert(RoomCache cache) {
		// The single insert gets its own transaction; it commits only if setTransactionSuccessful
		// is reached before endTransaction runs in the finally block.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();

		try {
			__insertionAdapterOfRoomCache.insert(cache);
			// Skipped if the insert throws, in which case endTransaction rolls the write back.
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteByType(RoomCacheType cacheType) {
		__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
		// A null cacheType throws NullPointerException from the enum switch in typeToString,
		// before anything is executed.
		String typeValue = typeToString(cacheType);
		_stmt.bindString(1, typeValue);

		// The outer finally hands the statement back through release even when the delete or its
		// transaction fails.
		try {
			__db.beginTransaction();

			try {
				// A type with no matching row deletes nothing, and the transaction still commits.
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeleteByType.release(_stmt);
		}
	}

	@Override
	public RoomCache getByType(RoomCacheType cacheType) {
		// One bind slot, filled with the stored name of the requested type.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE cacheType = ?", 1);
		String typeValue = typeToString(cacheType);
		_statement.bindString(1, typeValue);
		__db.assertNotSuspendingTransaction();
		RoomCache _result = null;
		// The cursor and the acquired query are both freed in the finally block below, whatever
		// happens while reading.
		Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);

		try {
			// getColumnIndexOrThrow fails at once if a column is missing, instead of returning -1.
			int _cursorIndexOfCacheType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cacheType");
			int _cursorIndexOfMaxAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
			int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
			int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			// Only the first row is read; if nothing matches, the method returns null.
			if (_cursor.moveToFirst()) {
				RoomCacheType _tmpCacheType = null;
				String _tmp = _cursor.getString(_cursorIndexOfCacheType);

				// A stored name that matches no constant makes stringToType throw
				// IllegalArgumentException.
				_tmpCacheType = this.stringToType(_tmp);
				long _tmpMaxAge;
				_tmpMaxAge = _cursor.getLong(_cursorIndexOfMaxAge);
				String _tmpVersion = null;
				_tmpVersion = _cursor.getString(_cursorIndexOfVersion);
				String _tmpLanguage = null;
				_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				_result = new RoomCache(_tmpCacheType, _tmpMaxAge, _tmpVersion, _tmpLanguage);
			}
		} finally {
			_cursor.close();
			_statement.release();
		}

		return _result;
	}

	/**
	 * Maps each RoomCacheType to the string stored in the cacheType column; for example, PARCELS
	 * is written as "PARCELS". stringToType must remain its exact inverse.
	 */
	private String typeToString(RoomCacheType value) {
		String _result;
		switch (value) {
			case PICK_UP_POINTS:
				_result = "PICK_UP_POINTS";
				break;
			case PARCELS:
				_result = "PARCELS";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	/**
	 * Inverse of typeToString. A null column value throws NullPointerException from the string
	 * switch, and any other unlisted text throws IllegalArgumentException.
	 */
	private RoomCacheType stringToType(String value) {
		RoomCacheType type;
		switch (value) {
			case "PICK_UP_POINTS":
				type = RoomCacheType.PICK_UP_POINTS;
				break;
			case "PARCELS":
				type = RoomCacheType.PARCELS;
				break;
			default:
				throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
		}
		return type;
	}

	/**
	 * Returns an empty list because this DAO needs no external type converters.
	 */
	public static List getRequiredConverters() {
		return Collections.emptyList();
	}
}
