package app.parcel;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import no.brarafen.sporing.controller.model.pickUpPoints.Location;
import no.brarafen.sporing.controller.model.pickUpPoints.OpenTime;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointFeature;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointOwner;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType;

import converters.TypeConverters;

import pickuppoints.PickUpPointFeatureItem;
import pickuppoints.PickUpPointModel;

import parcel.detail.PickUpPointAssembler;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Stores pick-up points and their feature rows in two tables. Enums are stored as their constant
 * names and must round-trip through the matching string switch below.
 */
public final class PickUpPointDaoImpl implements PickUpPointDao {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter __insertionAdapterOfPickUpPointFeatureItem;

	private final EntityInsertionAdapter __insertionAdapterOfPickUpPointModel;

	private final TypeConverters __typeConverters = new TypeConverters();

	private final SharedSQLiteStatement __preparedStmtOfDeletePoints;

	private final SharedSQLiteStatement __preparedStmtOfDeleteFeatures;

	public PickUpPointDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfPickUpPointFeatureItem = new EntityInsertionAdapter(__db) {
			@Override
			protected String createQuery() {
				// OR REPLACE makes a feature row that conflicts on a unique constraint overwrite
				// the stored row instead of failing.
				return "INSERT OR REPLACE INTO `pick_up_point_feature` (`pick_up_point_id`,`feature`) VALUES (?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object value) {
				bind(statement, (PickUpPointFeatureItem) value);
			}

			// The bind order follows the column list: index 1 is the point id and index 2 is the
			// feature name.
			protected void bind(SupportSQLiteStatement statement, PickUpPointFeatureItem value) {
				statement.bindString(1, value.getPickUpPointId());
				String feature = PickUpPointDaoImpl.this.featureToString(value.getFeature());
				statement.bindString(2, feature);
			}
		};
		this.__insertionAdapterOfPickUpPointModel = new EntityInsertionAdapter(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `pick_up_point` (`id`,`name`,`address`,`postal_code`,`city`,`country_code`,`description`,`photos`,`open_time`,`type`,`visible_on_map`,`owner`,`location_latitude`,`location_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object value) {
				bind(statement, (PickUpPointModel) value);
			}

			// Each index is the position of its column in the INSERT list. Reordering either side
			// swaps column values without any error.
			protected void bind(SupportSQLiteStatement statement, PickUpPointModel value) {
				statement.bindString(1, value.getId());
				statement.bindString(2, value.getName());
				statement.bindString(3, value.getAddress());
				statement.bindString(4, value.getPostalCode());
				statement.bindString(5, value.getCity());
				statement.bindString(6, value.getCountryCode());
				// Only description may be stored as SQL NULL. The other text columns are bound
				// without a null check.
				if (value.getDescription() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, value.getDescription());
				}

				String photos = PickUpPointDaoImpl.this.__typeConverters.photosToString(value.getPhotos());
				statement.bindString(8, photos);
				String openTime = PickUpPointDaoImpl.this.__typeConverters.openTimeToString(value.getOpenTime());
				statement.bindString(9, openTime);
				String type = PickUpPointDaoImpl.this.typeToString(value.getType());

				statement.bindString(10, type);

				// Booleans are stored as 1 or 0. queryPoints reads any non-zero value back as
				// true.
				long _tmp = value.getVisibleOnMap() ? 1L : 0L;

				statement.bindLong(11, _tmp);
				String owner = PickUpPointDaoImpl.this.ownerToString(value.getOwner());

				statement.bindString(12, owner);
				// location must be non-null here. Its two coordinates are spread over columns 13
				// and 14, and queryPoints rebuilds a Location from them.
				Location location = value.getLocation();
				statement.bindDouble(13, location.getLatitude());
				statement.bindDouble(14, location.getLongitude());
			}
		};
		this.__preparedStmtOfDeletePoints = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM pick_up_point";
			}
		};

		this.__preparedStmtOfDeleteFeatures = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM pick_up_point_feature";
			}
		};
	}

	@Override
	public void insertFeatures(List<pickuppoints.PickUpPointFeatureItem> entries) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();

		try {
			__insertionAdapterOfPickUpPointFeatureItem.insert(entries);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insertPoints(List<pickuppoints.PickUpPointModel> data) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();

		try {
			__insertionAdapterOfPickUpPointModel.insert(data);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteFeatures() {
		__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatures.acquire();

		try {
			__db.beginTransaction();

			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeleteFeatures.release(_stmt);
		}
	}

	@Override
	public void deletePoints() {
		__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoints.acquire();

		try {
			__db.beginTransaction();

			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeletePoints.release(_stmt);
		}
	}

	@Override
	public List<PickUpPointAssembler> queryPoints(androidx.sqlite.db.SupportSQLiteQuery _statement) {
		__db.assertNotSuspendingTransaction();
		Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);

		List<PickUpPointAssembler> resultList;
		try {
			int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
			int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
			int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "address");
			int _cursorIndexOfPostalCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "postal_code");
			int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "city");
			int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "country_code");
			int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "description");
			int _cursorIndexOfPhotos = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "photos");
			int _cursorIndexOfOpenTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "open_time");
			int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
			int _cursorIndexOfVisibleOnMap = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "visible_on_map");
			int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "owner");
			int _cursorIndexOfLocationLatitude = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "location_latitude");
			int _cursorIndexOfLocationLongitude = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "location_longitude");
			// The same cursor is read twice. The first pass collects the ids, the features for all
			// ids are then loaded in one batch, and the second pass builds the results.
			androidx.collection.ArrayMap _collectionentries = new androidx.collection.ArrayMap();

			while (_cursor.moveToNext()) {
				String _tmpKey;
				_tmpKey = _cursor.getString(_cursorIndexOfId);
				// A repeated id reuses one shared list. Every id gets an empty list up front, so a
				// point without features gets an empty list, never null.
				if (!_collectionentries.containsKey(_tmpKey)) {
					_collectionentries.put(_tmpKey, new ArrayList());
				}
			}

			// Rewinds to before the first row, so the next moveToNext starts the second pass at
			// row 0.
			_cursor.moveToPosition(-1);
			fetchPickUpPointFeatures(_collectionentries);
			List<PickUpPointAssembler> _result = new ArrayList(_cursor.getCount());

			while (_cursor.moveToNext()) {
				String _tmpId;
				// An index of -1 is treated as the column being absent. Text fields then become
				// null, visible_on_map becomes false and the coordinates become 0.0.
				if (_cursorIndexOfId == -1) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}

				String _tmpName;
				if (_cursorIndexOfName == -1) {
					_tmpName = null;
				} else {
					_tmpName = _cursor.getString(_cursorIndexOfName);
				}

				String _tmpAddress;
				if (_cursorIndexOfAddress == -1) {
					_tmpAddress = null;
				} else {
					_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
				}

				String _tmpPostalCode;
				if (_cursorIndexOfPostalCode == -1) {
					_tmpPostalCode = null;
				} else {
					_tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
				}

				String _tmpCity;
				if (_cursorIndexOfCity == -1) {
					_tmpCity = null;
				} else {
					_tmpCity = _cursor.getString(_cursorIndexOfCity);
				}

				String _tmpCountryCode;
				if (_cursorIndexOfCountryCode == -1) {
					_tmpCountryCode = null;
				} else {
					_tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
				}

				String _tmpDescription;
				if (_cursorIndexOfDescription == -1) {
					_tmpDescription = null;
				} else {
					// Description is the only column read with an explicit null check, which
					// matches its nullable bind on insert.
					if (_cursor.isNull(_cursorIndexOfDescription)) {
						_tmpDescription = null;
					} else {
						_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
					}
				}

				List<String> _tmpPhotos;
				if (_cursorIndexOfPhotos == -1) {
					_tmpPhotos = null;
				} else {
					String _tmp = _cursor.getString(_cursorIndexOfPhotos);

					_tmpPhotos = this.__typeConverters.stringToPhotos(_tmp);
				}

				OpenTime _tmpOpenTime;
				if (_cursorIndexOfOpenTime == -1) {
					_tmpOpenTime = null;
				} else {
					String _tmp_1 = _cursor.getString(_cursorIndexOfOpenTime);

					_tmpOpenTime = this.__typeConverters.stringToOpenTime(_tmp_1);
				}

				PickUpPointType _tmpType;
				if (_cursorIndexOfType == -1) {
					_tmpType = null;
				} else {
					String _tmp_2 = _cursor.getString(_cursorIndexOfType);

					_tmpType = this.stringToType(_tmp_2);
				}

				boolean _tmpVisibleOnMap;
				if (_cursorIndexOfVisibleOnMap != -1) {
					int _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleOnMap);

					_tmpVisibleOnMap = _tmp_3 != 0;
				} else {
					_tmpVisibleOnMap = false;
				}

				PickUpPointOwner _tmpOwner;
				if (_cursorIndexOfOwner == -1) {
					_tmpOwner = null;
				} else {
					String _tmp_4 = _cursor.getString(_cursorIndexOfOwner);

					_tmpOwner = this.stringToOwner(_tmp_4);
				}

				double _tmpLocationLatitude;
				if (_cursorIndexOfLocationLatitude == -1) {
					_tmpLocationLatitude = 0.0D;
				} else {
					_tmpLocationLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
				}

				double _tmpLocationLongitude;
				if (_cursorIndexOfLocationLongitude == -1) {
					_tmpLocationLongitude = 0.0D;
				} else {
					_tmpLocationLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
				}

				Location _tmpLocation = new Location(_tmpLocationLatitude, _tmpLocationLongitude);
				PickUpPointModel _tmpPickUpPointDb = new PickUpPointModel(_tmpId, _tmpName, _tmpAddress, _tmpPostalCode, _tmpCity, _tmpCountryCode, _tmpDescription, _tmpPhotos, _tmpLocation, _tmpOpenTime, _tmpType, _tmpVisibleOnMap, _tmpOwner);
				String _tmpKey_1;
				_tmpKey_1 = _cursor.getString(_cursorIndexOfId);

				// This is non-null because the first pass added a list for every id in the cursor.
				ArrayList _tmpPickUpPointEntries = (ArrayList) _collectionentries.get(_tmpKey_1);
				PickUpPointAssembler _item = new PickUpPointAssembler();

				_item.pickUpPointDb = _tmpPickUpPointDb;
				_item.setPickUpPointEntries(_tmpPickUpPointEntries);
				_result.add(_item);
			}

			resultList = _result;
		} finally {
			_cursor.close();
		}

		return resultList;
	}

	/**
	 * Appends to each list in the map the feature rows whose pick_up_point_id equals its key. Keys
	 * with no rows keep their empty list.
	 */
	private void fetchPickUpPointFeatures(androidx.collection.ArrayMap _map) {
		Set _keySet = _map.keySet();

		// An empty key set returns before any query is built, so an empty IN () is never sent.
		if (_keySet.isEmpty()) {
			return;
		}

		// A map with more than 999 keys is passed to D2.d_2.a, whose callback calls back into this
		// method. 999 is SQLite's long-standing default limit on bound parameters per statement.
		if (_map.size() > 999) {
			androidx.room.util.RelationUtil.a(_map, true, (map) -> {
				fetchPickUpPointFeatures((androidx.collection.ArrayMap) map);
				return Unit.INSTANCE;
			});
			return;
		}

		StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT `pick_up_point_id`,`feature` FROM `pick_up_point_feature` WHERE `pick_up_point_id` IN (");
		int _inputSize = _keySet.size();
		androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		String _sql = _stringBuilder.toString();
		// There is one argument per key. With 3 keys the statement takes 3 arguments, bound at
		// indexes 1 to 3 in key-set iteration order.
		int _argCount = 0 + _inputSize;
		RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		Iterator _keyIterator = _keySet.iterator();

		while (_keyIterator.hasNext()) {
			String _item = (String) _keyIterator.next();

			_stmt.bindString(_argIndex, _item);
			++_argIndex;
		}

		Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);

		try {
			int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "pick_up_point_id");

			// Without the key column no features are attached, and the finally block still closes
			// the cursor.
			if (_itemKeyIndex == -1) {
				return;
			}

			while (_cursor.moveToNext()) {
				String _tmpKey;
				_tmpKey = _cursor.getString(_itemKeyIndex);
				ArrayList _tmpRelation = (ArrayList) _map.get(_tmpKey);

				// Rows whose id is not a key of this map are skipped.
				if (_tmpRelation != null) {
					// Indexes 0 and 1 follow the SELECT list order: id first, then feature.
					String _tmpPickUpPointId = _cursor.getString(0);
					String _tmp_1 = _cursor.getString(1);
					PickUpPointFeature _tmpFeature = this.stringToFeature(_tmp_1);
					PickUpPointFeatureItem _item_1 = new PickUpPointFeatureItem(_tmpPickUpPointId, _tmpFeature);

					_tmpRelation.add(_item_1);
				}
			}
		} finally {
			_cursor.close();
		}

	}

	@Override
	public void savePoints(List<PickUpPoint> points) {
		// If saveWithFeatures throws, F is skipped but j still runs from the finally block.
		__db.beginTransaction();

		try {
			PickUpPointDao.DefaultImpls.saveWithFeatures(this, (List) points);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		__db.beginTransaction();

		try {
			PickUpPointDao.DefaultImpls.deleteAll(this);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	public static List getRequiredConverters() {
		return Collections.emptyList();
	}

	/**
	 * The stored string equals the constant name, so renaming a constant makes older rows fail in
	 * stringToFeature. A null value throws NullPointerException from the switch.
	 */
	private String featureToString(PickUpPointFeature value) {
		String _result;
		switch (value) {
			case UNKNOWN:
				_result = "UNKNOWN";
				break;
			case RETURN_FROM_PARCELBOX:
				_result = "RETURN_FROM_PARCELBOX";
				break;
			case SEND_FROM_PARCELBOX:
				_result = "SEND_FROM_PARCELBOX";
				break;
			case VALID_FOR_PREFERRED_PICK_UP_PLACE:
				_result = "VALID_FOR_PREFERRED_PICK_UP_PLACE";
				break;
			case SEND_WITHOUT_RESERVATION:
				_result = "SEND_WITHOUT_RESERVATION";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	/**
	 * Any string not listed here, including one written for a since-removed constant, throws
	 * IllegalArgumentException out of queryPoints. The cursor is still closed.
	 */
	private PickUpPointFeature stringToFeature(String value) {
		switch (value) {
			case "UNKNOWN":
				return PickUpPointFeature.UNKNOWN;
			case "RETURN_FROM_PARCELBOX":
				return PickUpPointFeature.RETURN_FROM_PARCELBOX;
			case "SEND_FROM_PARCELBOX":
				return PickUpPointFeature.SEND_FROM_PARCELBOX;
			case "SEND_WITHOUT_RESERVATION":
				return PickUpPointFeature.SEND_WITHOUT_RESERVATION;
			case "VALID_FOR_PREFERRED_PICK_UP_PLACE":
				return PickUpPointFeature.VALID_FOR_PREFERRED_PICK_UP_PLACE;
			default:
				throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
		}
	}

	/**
	 * Uses the same name-as-value scheme as featureToString and is read back by stringToOwner.
	 */
	private String ownerToString(PickUpPointOwner value) {
		String _result;
		switch (value) {
			case UNKNOWN:
				_result = "UNKNOWN";
				break;
			case POSTEN:
				_result = "POSTEN";
				break;
			case POSTNORD:
				_result = "POSTNORD";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	private PickUpPointOwner stringToOwner(String value) {
		switch (value) {
			case "UNKNOWN":
				return PickUpPointOwner.UNKNOWN;
			case "POSTEN":
				return PickUpPointOwner.POSTEN;
			case "POSTNORD":
				return PickUpPointOwner.POSTNORD;
			default:
				throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
		}
	}

	/**
	 * Uses the same name-as-value scheme, read back by stringToType. Both switches must list the
	 * same names.
	 */
	private String typeToString(PickUpPointType value) {
		String _result;
		switch (value) {
			case UNKNOWN:
				_result = "UNKNOWN";
				break;
			case POST_IN_STORE:
				_result = "POST_IN_STORE";
				break;
			case POST_OFFICE:
				_result = "POST_OFFICE";
				break;
			case PARCEL_MACHINE:
				_result = "PARCEL_MACHINE";
				break;
			case PARCEL_BOX:
				_result = "PARCEL_BOX";
				break;
			case BUSINESS_CENTER:
				_result = "BUSINESS_CENTER";
				break;
			case POSTEN_DELIVERY_IN_STORE:
				_result = "POSTEN_DELIVERY_IN_STORE";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	private PickUpPointType stringToType(String value) {
		switch (value) {
			case "UNKNOWN":
				return PickUpPointType.UNKNOWN;
			case "POST_IN_STORE":
				return PickUpPointType.POST_IN_STORE;
			case "POST_OFFICE":
				return PickUpPointType.POST_OFFICE;
			case "PARCEL_MACHINE":
				return PickUpPointType.PARCEL_MACHINE;
			case "PARCEL_BOX":
				return PickUpPointType.PARCEL_BOX;
			case "BUSINESS_CENTER":
				return PickUpPointType.BUSINESS_CENTER;
			case "POSTEN_DELIVERY_IN_STORE":
				return PickUpPointType.POSTEN_DELIVERY_IN_STORE;
			default:
				throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
		}
	}
}
