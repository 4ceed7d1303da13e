package app.parcel;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.brarafen.sporing.controller.model.glow.FuelCategory;
import no.brarafen.sporing.controller.model.glow.FuelType;
import no.brarafen.sporing.controller.model.glow.GlowState;

import app.parcel2.GlowDeliveryDetails;

import converters.TypeConverters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class GlowDaoImpl implements GlowDao {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter __insertionAdapterOfGlowDeliveryDetails;

	private final TypeConverters __typeConverters = new TypeConverters();

	private final SharedSQLiteStatement __preparedStmtOfDeleteByConsignmentNumber;

	public GlowDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfGlowDeliveryDetails = new EntityInsertionAdapter(__db) {
			@Override
			protected String createQuery() {
				// There are eighteen placeholders. The bind indexes below follow this column
				// order, so a column added or moved here must be matched in bind.
				return "INSERT OR REPLACE INTO `glow_delivery_info` (`available_delivery_time_windows`,`allow_flex_delivery`,`consignment_number`,`courier_location`,`delivery_location`,`deviation`,`estimated_delivery_time`,`estimated_delivery_time_window`,`flex`,`flex_delivery_ordered`,`flex_delivery_locations`,`fuel_category`,`fuel_type`,`number_of_stops_left`,`state`,`parcel_box`,`tracking_url`,`lock_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object value) {
				bind(statement, (GlowDeliveryDetails) value);
			}

			protected void bind(SupportSQLiteStatement statement, GlowDeliveryDetails value) {
				// When a converter returns null, the column is stored as SQL NULL instead of being
				// bound as text.
				String _tmpValue = GlowDaoImpl.this.__typeConverters.timeWindowsToString(value.getAvailableDeliveryTimeWindows());

				if (_tmpValue == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, _tmpValue);
				}

				// Booleans are stored as 1 or 0.
				long _tmp = value.getAllowFlexDelivery() ? 1L : 0L;

				statement.bindLong(2, _tmp);
				statement.bindString(3, value.getConsignmentNumber());
				String _tmpValue_1 = GlowDaoImpl.this.__typeConverters.locationToString(value.getCourierLocation());

				if (_tmpValue_1 == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, _tmpValue_1);
				}

				String _tmpValue_2 = GlowDaoImpl.this.__typeConverters.locationToString(value.getDeliveryLocation());

				if (_tmpValue_2 == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, _tmpValue_2);
				}

				String _tmpValue_3 = GlowDaoImpl.this.__typeConverters.deviationToString(value.getDeviation());

				if (_tmpValue_3 == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, _tmpValue_3);
				}

				String _tmpValue_4 = GlowDaoImpl.this.__typeConverters.deliveryTimeToString(value.getEstimatedDeliveryTime());

				if (_tmpValue_4 == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, _tmpValue_4);
				}

				String _tmpValue_5 = GlowDaoImpl.this.__typeConverters.timeWindowToString(value.getEstimatedDeliveryTimeWindow());

				if (_tmpValue_5 == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, _tmpValue_5);
				}

				String _tmpValue_6 = GlowDaoImpl.this.__typeConverters.flexToString(value.getFlex());

				if (_tmpValue_6 == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, _tmpValue_6);
				}

				long _tmp_1 = value.getFlexDeliveryOrdered() ? 1L : 0L;

				statement.bindLong(10, _tmp_1);
				String _tmpValue_7 = GlowDaoImpl.this.__typeConverters.flexDeliveryLocationsToString(value.getFlexDeliveryLocations());

				if (_tmpValue_7 == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, _tmpValue_7);
				}

				// Null is checked before converting, because a switch on a null enum throws
				// NullPointerException.
				if (value.getFuelCategory() == null) {
					statement.bindNull(12);
				} else {
					String _tmpValue_8 = GlowDaoImpl.this.fuelCategoryToString(value.getFuelCategory());
					statement.bindString(12, _tmpValue_8);
				}

				if (value.getFuelType() == null) {
					statement.bindNull(13);
				} else {
					String _tmpValue_9 = GlowDaoImpl.this.fuelTypeToString(value.getFuelType());
					statement.bindString(13, _tmpValue_9);
				}

				// A null stop count is stored as NULL, not as 0.
				if (value.getNumberOfStopsLeft() == null) {
					statement.bindNull(14);

				} else {
					statement.bindLong(14, value.getNumberOfStopsLeft());
				}

				// state must be non-null, because glowStateToString switches on it with no null
				// check.
				String _tmpValue_10 = GlowDaoImpl.this.glowStateToString(value.getState());
				statement.bindString(15, _tmpValue_10);

				long _tmp_2 = value.getParcelBox() ? 1L : 0L;

				statement.bindLong(16, _tmp_2);
				statement.bindString(17, value.getTrackingUrl());
				if (value.getLockCode() == null) {
					statement.bindNull(18);
				} else {
					statement.bindString(18, value.getLockCode());
				}
			}
		};
		this.__preparedStmtOfDeleteByConsignmentNumber = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM glow_delivery_info WHERE consignment_number = ?";
			}
		};

	}

	@Override
	public void insert(GlowDeliveryDetails details) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();

		try {
			// OR REPLACE means details that conflict with a stored row on a unique constraint
			// replace that row.
			__insertionAdapterOfGlowDeliveryDetails.insert(details);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteByConsignmentNumber(String consignmentNumber) {
		__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConsignmentNumber.acquire();

		_stmt.bindString(1, consignmentNumber);

		try {
			__db.beginTransaction();

			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeleteByConsignmentNumber.release(_stmt);
		}
	}

	@Override
	public List<String> getConsignmentNumbers() {
		// There is no ORDER BY, so numbers come back in SQLite's row order. A parcel with several
		// GLOW transport rows appears once per matching row.
		String _sql = "SELECT consignment_number FROM parcel as p JOIN parcel_transport as t WHERE p.parcel_number = t._parcel_number AND t.type = 'GLOW'";
		// The SQL has no placeholders, so the argument count is zero.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);

		List<String> resultList;
		try {
			List<String> _result = new ArrayList(_cursor.getCount());

			while (_cursor.moveToNext()) {
				String _tmp;
				// Column 0 is consignment_number, the only selected column.
				_tmp = _cursor.getString(0);
				_result.add(_tmp);
			}

			resultList = _result;
		} finally {
			_cursor.close();
			_statement.release();
		}

		return resultList;
	}

	/**
	 * The enum name is stored as-is. This class has no string-to-enum conversion for fuel values.
	 */
	private String fuelCategoryToString(FuelCategory value) {
		String _result;
		switch (value) {
			case FOSSIL:
				_result = "FOSSIL";
				break;
			case FOSSIL_FREE:
				_result = "FOSSIL_FREE";
				break;
			case ZERO_EMISSIONS:
				_result = "ZERO_EMISSIONS";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	private String fuelTypeToString(FuelType value) {
		String _result;
		switch (value) {
			case ELECTRIC:
				_result = "ELECTRIC";
				break;
			case BICYCLE:
				_result = "BICYCLE";
				break;
			case HYDROGEN:
				_result = "HYDROGEN";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	private String glowStateToString(GlowState value) {
		String _result;
		switch (value) {
			case CREATED:
				_result = "CREATED";
				break;
			case COLLECTED:
				_result = "COLLECTED";
				break;
			case DELIVERED:
				_result = "DELIVERED";
				break;
			case DEVIATED:
				_result = "DEVIATED";
				break;
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
		}
		return _result;
	}

	public static List getRequiredConverters() {
		return Collections.emptyList();
	}
}
