package no.brarafen.sporing.controller.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.parcel.CacheDao;
import app.parcel.CacheDaoImpl;
import app.parcel.GlowDao;
import app.parcel.GlowDaoImpl;
import app.parcel.ParcelDao;
import app.parcel.ParcelEventHandler;
import dao.PickUpPointDao;
import app.parcel.PickUpPointDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

/**
 * Room-style database with 27 app tables plus room_master_table. Each table name appears in five
 * places that must agree: the CREATE statements in a(), the DROP list in b(), the expected layouts
 * in g(), the DELETE list in f() and the table list passed to InvalidationTracker in h(). Adding,
 * renaming or removing a table means editing all five.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile and filled lazily by its getter under double-checked locking.
   */
  private volatile PickUpPointDao _pickUpPointDao;

  private volatile CacheDao _cacheDao;

  /**
   * Declared as ParcelEventHandler but filled with a ParcelDao instance.
   */
  private volatile ParcelEventHandler _parcelDao;

  private volatile GlowDao _glowDeliveryInfoDao;

  // Builds the open helper that creates, drops, opens and validates the schema (version 25).
  @Override
  protected SupportSQLiteOpenHelper i(androidx.room.DatabaseConfiguration configuration) {
    // 25 is the schema version. The identity strings passed after this callback are fixed literals
    // tied to the layout below.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.b_2(25) {
      // Creates all tables and indices.
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // SQLite has no boolean type, so flags such as visible_on_map are INTEGER NOT NULL
        // columns. IF NOT EXISTS makes each CREATE a no-op when the table or index is already
        // present.
        _db.I("CREATE TABLE IF NOT EXISTS `pick_up_point` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `city` TEXT NOT NULL, `country_code` TEXT NOT NULL, `description` TEXT, `photos` TEXT NOT NULL, `open_time` TEXT NOT NULL, `type` TEXT NOT NULL, `visible_on_map` INTEGER NOT NULL, `owner` TEXT NOT NULL, "
                + "`location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_pick_up_point_id` ON `pick_up_point` (`id`)");
        // A composite key lets a pick-up point list many features, but each pair of point and
        // feature appears only once.
        _db.I("CREATE TABLE IF NOT EXISTS `pick_up_point_feature` (`pick_up_point_id` TEXT NOT NULL, `feature` TEXT NOT NULL, PRIMARY KEY(`pick_up_point_id`, `feature`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_pick_up_point_feature_pick_up_point_id` ON `pick_up_point_feature` (`pick_up_point_id`)");
        // One row per cacheType, so writing the same type again conflicts with the existing row.
        _db.I("CREATE TABLE IF NOT EXISTS `cache` (`cacheType` TEXT NOT NULL, `maxAge` INTEGER NOT NULL, `version` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`cacheType`))");
        // The primary key is parcel_number, not consignment_number. Several parcels can share one
        // consignment, which is why consignment_number gets its own non-unique index below.
        // parcel_numbers_in_consignment holds the sibling numbers as a single TEXT value.
        _db.I("CREATE TABLE IF NOT EXISTS `parcel` (`consignment_number` TEXT NOT NULL, `parcel_number` TEXT NOT NULL, `status` TEXT NOT NULL, `user_chosen_name` TEXT, `direction` TEXT NOT NULL, `dimensions` TEXT, `weight_in_kg` REAL, `product_name` TEXT NOT NULL, `product_group` TEXT NOT NULL, `delivery_pick_up_point_id` TEXT, `sender_delivery_pick_up_point_id` TEXT, `expires_at` TEXT NOT NULL, `parcel_numbers_in_consignment` TEXT NOT NULL, PRIMARY KEY(`parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_consignment_number` ON `parcel` (`consignment_number`)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_parcel_number` ON `parcel` (`parcel_number`)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_delivery_pick_up_point_id` ON `parcel` (`delivery_pick_up_point_id`)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_sender_delivery_pick_up_point_id` ON `parcel` (`sender_delivery_pick_up_point_id`)");
        // expires_at is TEXT, so comparisons and index order on it are string comparisons,
        // character by character.
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_expires_at` ON `parcel` (`expires_at`)");
        // Child tables keyed by `_parcel_number` hold at most one row per parcel. Inserting a
        // second row for the same parcel violates the primary key. No foreign key links them to
        // `parcel`, so deleting a parcel row leaves these rows in place.
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_recipient` (`_parcel_number` TEXT NOT NULL, `name` TEXT, `postal_code` TEXT, `address` TEXT, `city` TEXT, `phone_number` TEXT, `email` TEXT, `shared_access_phone_number` TEXT, `bankid_authenticated` INTEGER NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_recipient__parcel_number` ON `parcel_recipient` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_sender` (`_parcel_number` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT, `email` TEXT, `icon_url` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_sender__parcel_number` ON `parcel_sender` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_branding` (`_parcel_number` TEXT NOT NULL, `title` TEXT, `description` TEXT, `banner_image_url` TEXT, `banner_image_text` TEXT, `content_image_url` TEXT, `content_image_text` TEXT, `store_link_url` TEXT, `store_link_text` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_branding__parcel_number` ON `parcel_branding` (`_parcel_number`)");
        // An AUTOINCREMENT `_id` lets one parcel own any number of feature rows. The index on
        // `_parcel_number` serves lookups by parcel, since that column is not part of the key.
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_feature` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_parcel_number` TEXT NOT NULL, `id` TEXT NOT NULL, `url` TEXT, `title` TEXT, `description` TEXT, `date` TEXT)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_feature__parcel_number` ON `parcel_feature` (`_parcel_number`)");
        // Like parcel_feature, events are many per parcel. Their `_id` values are never reused,
        // even after rows are deleted.
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_parcel_number` TEXT NOT NULL, `date` TEXT NOT NULL, `city` TEXT, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `cause` TEXT)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_event__parcel_number` ON `parcel_event` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_transport` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `electric` INTEGER NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_transport__parcel_number` ON `parcel_transport` (`_parcel_number`)");
        // Money columns ending in _in_ore are whole-number INTEGERs in øre, one hundredth of a
        // krone. For example, 149.50 kroner is stored as 14950. Both amounts here may be NULL.
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_pib_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `pick_up_point_id` TEXT, `pick_up_code` TEXT, `pick_up_qr_code` TEXT, `shelf_number` TEXT, `deadline_date` TEXT, `customs_in_ore` INTEGER, `cash_on_delivery_in_ore` INTEGER, `extend_deadline_to` TEXT, `permission` TEXT NOT NULL, `progress_percentage_based_on_events` INTEGER NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_pib_delivery__parcel_number` ON `parcel_pib_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_parcel_locker_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `pick_up_point_id` TEXT, `deadline_date` TEXT, `extend_deadline_to` TEXT, `permission` TEXT NOT NULL, `progress_percentage_based_on_events` INTEGER NOT NULL, `parcel_locker_info_lockerName` TEXT, `parcel_locker_info_lockerId` TEXT, `parcel_locker_info_compartmentId` INTEGER, `parcel_locker_info_animationUrl` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_parcel_locker_delivery__parcel_number` ON `parcel_parcel_locker_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_home_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `abandonment_consent` INTEGER NOT NULL, `progress_percentage_based_on_events` INTEGER NOT NULL, `options` TEXT NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_home_delivery__parcel_number` ON `parcel_home_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_machine_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `progress_percentage_based_on_events` INTEGER NOT NULL, `pick_up_point_id` TEXT, `deadline_date` TEXT, `extend_deadline_to` TEXT, `pin_code` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_machine_delivery__parcel_number` ON `parcel_machine_delivery` (`_parcel_number`)");
        // Unlike the per-parcel tables, this one is keyed by consignment_number, so it holds one
        // row per consignment.
        _db.I("CREATE TABLE IF NOT EXISTS `glow_delivery_info` (`available_delivery_time_windows` TEXT, `allow_flex_delivery` INTEGER NOT NULL, `consignment_number` TEXT NOT NULL, `courier_location` TEXT, `delivery_location` TEXT, `deviation` TEXT, `estimated_delivery_time` TEXT, `estimated_delivery_time_window` TEXT, `flex` TEXT, `flex_delivery_ordered` INTEGER NOT NULL, `flex_delivery_locations` TEXT, `fuel_category` TEXT, `fuel_type` TEXT, `number_of_stops_left` INTEGER, `state` TEXT NOT NULL, `parcel_box` INTEGER NOT NULL, `tracking_url` TEXT NOT NULL, `lock_code` TEXT, PRIMARY KEY(`consignment_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_glow_delivery_info_consignment_number` ON `glow_delivery_info` (`consignment_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_discount_code` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_parcel_number` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `percent` INTEGER NOT NULL, `url` TEXT NOT NULL, `expiryDate` TEXT NOT NULL)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_discount_code__parcel_number` ON `parcel_discount_code` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_pib_sender_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `product_expiration_display_date` TEXT, `qr_code` TEXT, `label_uri` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_pib_sender_delivery__parcel_number` ON `parcel_pib_sender_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_mailbox_sender_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `product_expiration_display_date` TEXT, `qr_code` TEXT, `label_uri` TEXT, `reservation_expiration_date` TEXT NOT NULL, `delivery_expiration_date` TEXT NOT NULL, `pick_up_status` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_mailbox_sender_delivery__parcel_number` ON `parcel_mailbox_sender_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `customs_tax` (`_parcel_number` TEXT NOT NULL, `status` TEXT NOT NULL, `total_amount_in_ore` INTEGER NOT NULL, `due_date` TEXT NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_customs_tax__parcel_number` ON `customs_tax` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_mailbox_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `progress_percentage_based_on_events` INTEGER NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_mailbox_delivery__parcel_number` ON `parcel_mailbox_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `customs_price_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_parcel_number` TEXT NOT NULL, `description` TEXT NOT NULL, `amount_in_ore` INTEGER NOT NULL)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_customs_price_item__parcel_number` ON `customs_price_item` (`_parcel_number`)");
        // amount_in_subunit is paired with currency_code. In a two-decimal currency, 12.34 is
        // stored as 1234.
        _db.I("CREATE TABLE IF NOT EXISTS `customs_parcel_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_parcel_number` TEXT NOT NULL, `description` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `amount_in_subunit` INTEGER NOT NULL)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_customs_parcel_content__parcel_number` ON `customs_parcel_content` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `fallback_bag_on_door_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `house_type` TEXT, `floor` TEXT, `description` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_fallback_bag_on_door_delivery__parcel_number` ON `fallback_bag_on_door_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `fallback_pib_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_fallback_pib_delivery__parcel_number` ON `fallback_pib_delivery` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `fallback_delivery_option` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL)");
        _db.I("CREATE INDEX IF NOT EXISTS `index_fallback_delivery_option__parcel_number` ON `fallback_delivery_option` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_delivery_time` (`_parcel_number` TEXT NOT NULL, `date` TEXT NOT NULL, `delivery_window_start` TEXT, `delivery_window_end` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_delivery_time__parcel_number` ON `parcel_delivery_time` (`_parcel_number`)");
        _db.I("CREATE TABLE IF NOT EXISTS `parcel_locker_sender_delivery` (`_parcel_number` TEXT NOT NULL, `type` TEXT NOT NULL, `product_expiration_display_date` TEXT, `qr_code` TEXT, `label_uri` TEXT, `reservation_expiration_date` TEXT, `pick_up_point_id` TEXT, `parcel_locker_info_lockerName` TEXT, `parcel_locker_info_lockerId` TEXT, `parcel_locker_info_compartmentId` INTEGER, `parcel_locker_info_animationUrl` TEXT, PRIMARY KEY(`_parcel_number`))");
        _db.I("CREATE INDEX IF NOT EXISTS `index_parcel_locker_sender_delivery__parcel_number` ON `parcel_locker_sender_delivery` (`_parcel_number`)");
        // This table is not listed in the DROP, DELETE or invalidation lists. It is created and
        // kept apart from the app tables.
        _db.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is a fixed literal, so INSERT OR REPLACE overwrites the single row instead of
        // adding a second one. The hash literal here is the same string passed as the first
        // identity argument to the t_2 constructor below. Edit both together.
        _db.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '000dff962525c9a58c5540a944a901bc')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void b(SupportSQLiteDatabase _db) {
        // Tables are dropped in creation order. Without foreign keys the order does not matter.
        // Every table created in a() must appear here, or a stale table survives the rebuild.
        // room_master_table is not dropped.
        _db.I("DROP TABLE IF EXISTS `pick_up_point`");
        _db.I("DROP TABLE IF EXISTS `pick_up_point_feature`");
        _db.I("DROP TABLE IF EXISTS `cache`");
        _db.I("DROP TABLE IF EXISTS `parcel`");
        _db.I("DROP TABLE IF EXISTS `parcel_recipient`");
        _db.I("DROP TABLE IF EXISTS `parcel_sender`");
        _db.I("DROP TABLE IF EXISTS `parcel_branding`");
        _db.I("DROP TABLE IF EXISTS `parcel_feature`");
        _db.I("DROP TABLE IF EXISTS `parcel_event`");
        _db.I("DROP TABLE IF EXISTS `parcel_transport`");
        _db.I("DROP TABLE IF EXISTS `parcel_pib_delivery`");
        _db.I("DROP TABLE IF EXISTS `parcel_parcel_locker_delivery`");
        _db.I("DROP TABLE IF EXISTS `parcel_home_delivery`");
        _db.I("DROP TABLE IF EXISTS `parcel_machine_delivery`");
        _db.I("DROP TABLE IF EXISTS `glow_delivery_info`");
        _db.I("DROP TABLE IF EXISTS `parcel_discount_code`");
        _db.I("DROP TABLE IF EXISTS `parcel_pib_sender_delivery`");
        _db.I("DROP TABLE IF EXISTS `parcel_mailbox_sender_delivery`");
        _db.I("DROP TABLE IF EXISTS `customs_tax`");
        _db.I("DROP TABLE IF EXISTS `parcel_mailbox_delivery`");
        _db.I("DROP TABLE IF EXISTS `customs_price_item`");
        _db.I("DROP TABLE IF EXISTS `customs_parcel_content`");
        _db.I("DROP TABLE IF EXISTS `fallback_bag_on_door_delivery`");
        _db.I("DROP TABLE IF EXISTS `fallback_pib_delivery`");
        _db.I("DROP TABLE IF EXISTS `fallback_delivery_option`");
        _db.I("DROP TABLE IF EXISTS `parcel_delivery_time`");
        _db.I("DROP TABLE IF EXISTS `parcel_locker_sender_delivery`");
        // h may be null, and then no callbacks run. The size is read once before the loop.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AppDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AppDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // The field a is assigned before y(_db) and the loop run, so both see a already set to
        // this connection.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.y(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AppDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.a(_db);
      }

      // Compares the expected layout of every table with the one found in the database.
      @Override
      public RoomOpenHelper.c_2 g(SupportSQLiteDatabase _db) {
        // Initial capacity 14 equals the column count of pick_up_point. The other maps below are
        // sized the same way, per table.
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsPickUpPoint = new HashMap<String, androidx.room.util.TableInfo.a_2>(14);
        // These arguments follow the CREATE statement. The third argument is true exactly for
        // columns declared NOT NULL. The fourth is the column's position in the primary key, and 0
        // for columns outside it. A column changed in one place but not the other fails validation
        // on every open.
        _columnsPickUpPoint.put("id", new androidx.room.util.TableInfo.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPickUpPoint.put("name", new androidx.room.util.TableInfo.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("address", new androidx.room.util.TableInfo.a_2("address", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("postal_code", new androidx.room.util.TableInfo.a_2("postal_code", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("city", new androidx.room.util.TableInfo.a_2("city", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("country_code", new androidx.room.util.TableInfo.a_2("country_code", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", false, 0, null, 1));
        _columnsPickUpPoint.put("photos", new androidx.room.util.TableInfo.a_2("photos", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("open_time", new androidx.room.util.TableInfo.a_2("open_time", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("visible_on_map", new androidx.room.util.TableInfo.a_2("visible_on_map", "INTEGER", true, 0, null, 1));
        _columnsPickUpPoint.put("owner", new androidx.room.util.TableInfo.a_2("owner", "TEXT", true, 0, null, 1));
        _columnsPickUpPoint.put("location_latitude", new androidx.room.util.TableInfo.a_2("location_latitude", "REAL", true, 0, null, 1));
        _columnsPickUpPoint.put("location_longitude", new androidx.room.util.TableInfo.a_2("location_longitude", "REAL", true, 0, null, 1));
        // No table declares foreign keys, so every foreign-key set is empty. A non-empty set here
        // would never match the tables created in a().
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysPickUpPoint = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesPickUpPoint = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        // This expects the index created alongside the table in a(). Dropping the CREATE INDEX
        // without dropping this entry makes validation fail.
        _indicesPickUpPoint.add(new androidx.room.util.TableInfo.e_2("index_pick_up_point_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoPickUpPoint = new androidx.room.util.TableInfo("pick_up_point", _columnsPickUpPoint, _foreignKeysPickUpPoint, _indicesPickUpPoint);
        final androidx.room.util.TableInfo _existingPickUpPoint = androidx.room.util.TableInfo.a(_db, "pick_up_point");
        // The first table that differs ends validation with false. Later tables are not compared.
        // The message gives the table name, the entity class, and the expected and found layouts.
        if (! _infoPickUpPoint.equals(_existingPickUpPoint)) {
          return new RoomOpenHelper.c_2(false, "pick_up_point(no.brarafen.sporing.controller.db.model.pickUpPoint.PickUpPointDbEntity).\n"
                  + " Expected:\n" + _infoPickUpPoint + "\n"
                  + " Found:\n" + _existingPickUpPoint);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsPickUpPointFeature = new HashMap<String, androidx.room.util.TableInfo.a_2>(2);
        _columnsPickUpPointFeature.put("pick_up_point_id", new androidx.room.util.TableInfo.a_2("pick_up_point_id", "TEXT", true, 1, null, 1));
        // feature is the second column of the composite primary key, so its key position is 2,
        // while pick_up_point_id is 1.
        _columnsPickUpPointFeature.put("feature", new androidx.room.util.TableInfo.a_2("feature", "TEXT", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysPickUpPointFeature = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesPickUpPointFeature = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesPickUpPointFeature.add(new androidx.room.util.TableInfo.e_2("index_pick_up_point_feature_pick_up_point_id", false, Arrays.asList("pick_up_point_id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoPickUpPointFeature = new androidx.room.util.TableInfo("pick_up_point_feature", _columnsPickUpPointFeature, _foreignKeysPickUpPointFeature, _indicesPickUpPointFeature);
        final androidx.room.util.TableInfo _existingPickUpPointFeature = androidx.room.util.TableInfo.a(_db, "pick_up_point_feature");
        if (! _infoPickUpPointFeature.equals(_existingPickUpPointFeature)) {
          return new RoomOpenHelper.c_2(false, "pick_up_point_feature(no.brarafen.sporing.controller.db.model.pickUpPoint.PickUpPointFeatureDbEntity).\n"
                  + " Expected:\n" + _infoPickUpPointFeature + "\n"
                  + " Found:\n" + _existingPickUpPointFeature);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsCache = new HashMap<String, androidx.room.util.TableInfo.a_2>(4);
        _columnsCache.put("cacheType", new androidx.room.util.TableInfo.a_2("cacheType", "TEXT", true, 1, null, 1));
        _columnsCache.put("maxAge", new androidx.room.util.TableInfo.a_2("maxAge", "INTEGER", true, 0, null, 1));
        _columnsCache.put("version", new androidx.room.util.TableInfo.a_2("version", "TEXT", true, 0, null, 1));
        _columnsCache.put("language", new androidx.room.util.TableInfo.a_2("language", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysCache = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        // The cache table has no index, so its expected index set is empty. Adding one in a()
        // needs a matching entry here.
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesCache = new HashSet<androidx.room.util.TableInfo.e_2>(0);
        final androidx.room.util.TableInfo _infoCache = new androidx.room.util.TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
        final androidx.room.util.TableInfo _existingCache = androidx.room.util.TableInfo.a(_db, "cache");
        if (! _infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.c_2(false, "cache(no.brarafen.sporing.controller.model.cache.RoomCache).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcel = new HashMap<String, androidx.room.util.TableInfo.a_2>(13);
        _columnsParcel.put("consignment_number", new androidx.room.util.TableInfo.a_2("consignment_number", "TEXT", true, 0, null, 1));
        _columnsParcel.put("parcel_number", new androidx.room.util.TableInfo.a_2("parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcel.put("status", new androidx.room.util.TableInfo.a_2("status", "TEXT", true, 0, null, 1));
        _columnsParcel.put("user_chosen_name", new androidx.room.util.TableInfo.a_2("user_chosen_name", "TEXT", false, 0, null, 1));
        _columnsParcel.put("direction", new androidx.room.util.TableInfo.a_2("direction", "TEXT", true, 0, null, 1));
        _columnsParcel.put("dimensions", new androidx.room.util.TableInfo.a_2("dimensions", "TEXT", false, 0, null, 1));
        _columnsParcel.put("weight_in_kg", new androidx.room.util.TableInfo.a_2("weight_in_kg", "REAL", false, 0, null, 1));
        _columnsParcel.put("product_name", new androidx.room.util.TableInfo.a_2("product_name", "TEXT", true, 0, null, 1));
        _columnsParcel.put("product_group", new androidx.room.util.TableInfo.a_2("product_group", "TEXT", true, 0, null, 1));
        _columnsParcel.put("delivery_pick_up_point_id", new androidx.room.util.TableInfo.a_2("delivery_pick_up_point_id", "TEXT", false, 0, null, 1));
        _columnsParcel.put("sender_delivery_pick_up_point_id", new androidx.room.util.TableInfo.a_2("sender_delivery_pick_up_point_id", "TEXT", false, 0, null, 1));
        _columnsParcel.put("expires_at", new androidx.room.util.TableInfo.a_2("expires_at", "TEXT", true, 0, null, 1));
        _columnsParcel.put("parcel_numbers_in_consignment", new androidx.room.util.TableInfo.a_2("parcel_numbers_in_consignment", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcel = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        // parcel has five indices. All five must exist in the database, with the same names,
        // columns and ASC order, for the layouts to compare equal.
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcel = new HashSet<androidx.room.util.TableInfo.e_2>(5);
        _indicesParcel.add(new androidx.room.util.TableInfo.e_2("index_parcel_consignment_number", false, Arrays.asList("consignment_number"), Arrays.asList("ASC")));
        _indicesParcel.add(new androidx.room.util.TableInfo.e_2("index_parcel_parcel_number", false, Arrays.asList("parcel_number"), Arrays.asList("ASC")));
        _indicesParcel.add(new androidx.room.util.TableInfo.e_2("index_parcel_delivery_pick_up_point_id", false, Arrays.asList("delivery_pick_up_point_id"), Arrays.asList("ASC")));
        _indicesParcel.add(new androidx.room.util.TableInfo.e_2("index_parcel_sender_delivery_pick_up_point_id", false, Arrays.asList("sender_delivery_pick_up_point_id"), Arrays.asList("ASC")));
        _indicesParcel.add(new androidx.room.util.TableInfo.e_2("index_parcel_expires_at", false, Arrays.asList("expires_at"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcel = new androidx.room.util.TableInfo("parcel", _columnsParcel, _foreignKeysParcel, _indicesParcel);
        final androidx.room.util.TableInfo _existingParcel = androidx.room.util.TableInfo.a(_db, "parcel");
        if (! _infoParcel.equals(_existingParcel)) {
          return new RoomOpenHelper.c_2(false, "parcel(no.brarafen.sporing.controller.db.model.parcel.ParcelDbEntity).\n"
                  + " Expected:\n" + _infoParcel + "\n"
                  + " Found:\n" + _existingParcel);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelRecipient = new HashMap<String, androidx.room.util.TableInfo.a_2>(9);
        _columnsParcelRecipient.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelRecipient.put("name", new androidx.room.util.TableInfo.a_2("name", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("postal_code", new androidx.room.util.TableInfo.a_2("postal_code", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("address", new androidx.room.util.TableInfo.a_2("address", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("city", new androidx.room.util.TableInfo.a_2("city", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("phone_number", new androidx.room.util.TableInfo.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("email", new androidx.room.util.TableInfo.a_2("email", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("shared_access_phone_number", new androidx.room.util.TableInfo.a_2("shared_access_phone_number", "TEXT", false, 0, null, 1));
        _columnsParcelRecipient.put("bankid_authenticated", new androidx.room.util.TableInfo.a_2("bankid_authenticated", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelRecipient = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelRecipient = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelRecipient.add(new androidx.room.util.TableInfo.e_2("index_parcel_recipient__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelRecipient = new androidx.room.util.TableInfo("parcel_recipient", _columnsParcelRecipient, _foreignKeysParcelRecipient, _indicesParcelRecipient);
        final androidx.room.util.TableInfo _existingParcelRecipient = androidx.room.util.TableInfo.a(_db, "parcel_recipient");
        if (! _infoParcelRecipient.equals(_existingParcelRecipient)) {
          return new RoomOpenHelper.c_2(false, "parcel_recipient(no.brarafen.sporing.controller.db.model.parcel.RecipientDbEntity).\n"
                  + " Expected:\n" + _infoParcelRecipient + "\n"
                  + " Found:\n" + _existingParcelRecipient);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelSender = new HashMap<String, androidx.room.util.TableInfo.a_2>(5);
        _columnsParcelSender.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelSender.put("name", new androidx.room.util.TableInfo.a_2("name", "TEXT", true, 0, null, 1));
        _columnsParcelSender.put("phone_number", new androidx.room.util.TableInfo.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsParcelSender.put("email", new androidx.room.util.TableInfo.a_2("email", "TEXT", false, 0, null, 1));
        _columnsParcelSender.put("icon_url", new androidx.room.util.TableInfo.a_2("icon_url", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelSender = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelSender = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelSender.add(new androidx.room.util.TableInfo.e_2("index_parcel_sender__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelSender = new androidx.room.util.TableInfo("parcel_sender", _columnsParcelSender, _foreignKeysParcelSender, _indicesParcelSender);
        final androidx.room.util.TableInfo _existingParcelSender = androidx.room.util.TableInfo.a(_db, "parcel_sender");
        if (! _infoParcelSender.equals(_existingParcelSender)) {
          return new RoomOpenHelper.c_2(false, "parcel_sender(no.brarafen.sporing.controller.db.model.parcel.SenderDbEntity).\n"
                  + " Expected:\n" + _infoParcelSender + "\n"
                  + " Found:\n" + _existingParcelSender);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelBranding = new HashMap<String, androidx.room.util.TableInfo.a_2>(9);
        _columnsParcelBranding.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelBranding.put("title", new androidx.room.util.TableInfo.a_2("title", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("banner_image_url", new androidx.room.util.TableInfo.a_2("banner_image_url", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("banner_image_text", new androidx.room.util.TableInfo.a_2("banner_image_text", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("content_image_url", new androidx.room.util.TableInfo.a_2("content_image_url", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("content_image_text", new androidx.room.util.TableInfo.a_2("content_image_text", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("store_link_url", new androidx.room.util.TableInfo.a_2("store_link_url", "TEXT", false, 0, null, 1));
        _columnsParcelBranding.put("store_link_text", new androidx.room.util.TableInfo.a_2("store_link_text", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelBranding = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelBranding = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelBranding.add(new androidx.room.util.TableInfo.e_2("index_parcel_branding__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelBranding = new androidx.room.util.TableInfo("parcel_branding", _columnsParcelBranding, _foreignKeysParcelBranding, _indicesParcelBranding);
        final androidx.room.util.TableInfo _existingParcelBranding = androidx.room.util.TableInfo.a(_db, "parcel_branding");
        if (! _infoParcelBranding.equals(_existingParcelBranding)) {
          return new RoomOpenHelper.c_2(false, "parcel_branding(no.brarafen.sporing.controller.db.model.parcel.BrandingDbEntity).\n"
                  + " Expected:\n" + _infoParcelBranding + "\n"
                  + " Found:\n" + _existingParcelBranding);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelFeature = new HashMap<String, androidx.room.util.TableInfo.a_2>(7);
        // Auto-incremented key columns are checked as INTEGER with key position 1.
        // `_parcel_number` is then a plain NOT NULL column here, not part of the key.
        _columnsParcelFeature.put("_id", new androidx.room.util.TableInfo.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsParcelFeature.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 0, null, 1));
        _columnsParcelFeature.put("id", new androidx.room.util.TableInfo.a_2("id", "TEXT", true, 0, null, 1));
        _columnsParcelFeature.put("url", new androidx.room.util.TableInfo.a_2("url", "TEXT", false, 0, null, 1));
        _columnsParcelFeature.put("title", new androidx.room.util.TableInfo.a_2("title", "TEXT", false, 0, null, 1));
        _columnsParcelFeature.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", false, 0, null, 1));
        _columnsParcelFeature.put("date", new androidx.room.util.TableInfo.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelFeature = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelFeature = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelFeature.add(new androidx.room.util.TableInfo.e_2("index_parcel_feature__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelFeature = new androidx.room.util.TableInfo("parcel_feature", _columnsParcelFeature, _foreignKeysParcelFeature, _indicesParcelFeature);
        final androidx.room.util.TableInfo _existingParcelFeature = androidx.room.util.TableInfo.a(_db, "parcel_feature");
        if (! _infoParcelFeature.equals(_existingParcelFeature)) {
          return new RoomOpenHelper.c_2(false, "parcel_feature(no.brarafen.sporing.controller.db.model.parcel.FeatureDbEntity).\n"
                  + " Expected:\n" + _infoParcelFeature + "\n"
                  + " Found:\n" + _existingParcelFeature);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelEvent = new HashMap<String, androidx.room.util.TableInfo.a_2>(7);
        _columnsParcelEvent.put("_id", new androidx.room.util.TableInfo.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsParcelEvent.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 0, null, 1));
        _columnsParcelEvent.put("date", new androidx.room.util.TableInfo.a_2("date", "TEXT", true, 0, null, 1));
        _columnsParcelEvent.put("city", new androidx.room.util.TableInfo.a_2("city", "TEXT", false, 0, null, 1));
        _columnsParcelEvent.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", true, 0, null, 1));
        _columnsParcelEvent.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelEvent.put("cause", new androidx.room.util.TableInfo.a_2("cause", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelEvent = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelEvent = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelEvent.add(new androidx.room.util.TableInfo.e_2("index_parcel_event__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelEvent = new androidx.room.util.TableInfo("parcel_event", _columnsParcelEvent, _foreignKeysParcelEvent, _indicesParcelEvent);
        final androidx.room.util.TableInfo _existingParcelEvent = androidx.room.util.TableInfo.a(_db, "parcel_event");
        if (! _infoParcelEvent.equals(_existingParcelEvent)) {
          return new RoomOpenHelper.c_2(false, "parcel_event(no.brarafen.sporing.controller.db.model.parcel.EventDbEntity).\n"
                  + " Expected:\n" + _infoParcelEvent + "\n"
                  + " Found:\n" + _existingParcelEvent);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelTransport = new HashMap<String, androidx.room.util.TableInfo.a_2>(3);
        _columnsParcelTransport.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelTransport.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelTransport.put("electric", new androidx.room.util.TableInfo.a_2("electric", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelTransport = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelTransport = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelTransport.add(new androidx.room.util.TableInfo.e_2("index_parcel_transport__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelTransport = new androidx.room.util.TableInfo("parcel_transport", _columnsParcelTransport, _foreignKeysParcelTransport, _indicesParcelTransport);
        final androidx.room.util.TableInfo _existingParcelTransport = androidx.room.util.TableInfo.a(_db, "parcel_transport");
        if (! _infoParcelTransport.equals(_existingParcelTransport)) {
          return new RoomOpenHelper.c_2(false, "parcel_transport(no.brarafen.sporing.controller.db.model.parcel.TransportDbEntity).\n"
                  + " Expected:\n" + _infoParcelTransport + "\n"
                  + " Found:\n" + _existingParcelTransport);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelPibDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(12);
        _columnsParcelPibDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelPibDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelPibDelivery.put("pick_up_point_id", new androidx.room.util.TableInfo.a_2("pick_up_point_id", "TEXT", false, 0, null, 1));
        _columnsParcelPibDelivery.put("pick_up_code", new androidx.room.util.TableInfo.a_2("pick_up_code", "TEXT", false, 0, null, 1));
        _columnsParcelPibDelivery.put("pick_up_qr_code", new androidx.room.util.TableInfo.a_2("pick_up_qr_code", "TEXT", false, 0, null, 1));
        _columnsParcelPibDelivery.put("shelf_number", new androidx.room.util.TableInfo.a_2("shelf_number", "TEXT", false, 0, null, 1));
        _columnsParcelPibDelivery.put("deadline_date", new androidx.room.util.TableInfo.a_2("deadline_date", "TEXT", false, 0, null, 1));
        _columnsParcelPibDelivery.put("customs_in_ore", new androidx.room.util.TableInfo.a_2("customs_in_ore", "INTEGER", false, 0, null, 1));
        _columnsParcelPibDelivery.put("cash_on_delivery_in_ore", new androidx.room.util.TableInfo.a_2("cash_on_delivery_in_ore", "INTEGER", false, 0, null, 1));
        _columnsParcelPibDelivery.put("extend_deadline_to", new androidx.room.util.TableInfo.a_2("extend_deadline_to", "TEXT", false, 0, null, 1));
        _columnsParcelPibDelivery.put("permission", new androidx.room.util.TableInfo.a_2("permission", "TEXT", true, 0, null, 1));
        _columnsParcelPibDelivery.put("progress_percentage_based_on_events", new androidx.room.util.TableInfo.a_2("progress_percentage_based_on_events", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelPibDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelPibDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelPibDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_pib_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelPibDelivery = new androidx.room.util.TableInfo("parcel_pib_delivery", _columnsParcelPibDelivery, _foreignKeysParcelPibDelivery, _indicesParcelPibDelivery);
        final androidx.room.util.TableInfo _existingParcelPibDelivery = androidx.room.util.TableInfo.a(_db, "parcel_pib_delivery");
        if (! _infoParcelPibDelivery.equals(_existingParcelPibDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_pib_delivery(no.brarafen.sporing.controller.db.model.parcel.delivery.PibDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoParcelPibDelivery + "\n"
                  + " Found:\n" + _existingParcelPibDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelParcelLockerDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(11);
        _columnsParcelParcelLockerDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelParcelLockerDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("pick_up_point_id", new androidx.room.util.TableInfo.a_2("pick_up_point_id", "TEXT", false, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("deadline_date", new androidx.room.util.TableInfo.a_2("deadline_date", "TEXT", false, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("extend_deadline_to", new androidx.room.util.TableInfo.a_2("extend_deadline_to", "TEXT", false, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("permission", new androidx.room.util.TableInfo.a_2("permission", "TEXT", true, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("progress_percentage_based_on_events", new androidx.room.util.TableInfo.a_2("progress_percentage_based_on_events", "INTEGER", true, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("parcel_locker_info_lockerName", new androidx.room.util.TableInfo.a_2("parcel_locker_info_lockerName", "TEXT", false, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("parcel_locker_info_lockerId", new androidx.room.util.TableInfo.a_2("parcel_locker_info_lockerId", "TEXT", false, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("parcel_locker_info_compartmentId", new androidx.room.util.TableInfo.a_2("parcel_locker_info_compartmentId", "INTEGER", false, 0, null, 1));
        _columnsParcelParcelLockerDelivery.put("parcel_locker_info_animationUrl", new androidx.room.util.TableInfo.a_2("parcel_locker_info_animationUrl", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelParcelLockerDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelParcelLockerDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelParcelLockerDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_parcel_locker_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelParcelLockerDelivery = new androidx.room.util.TableInfo("parcel_parcel_locker_delivery", _columnsParcelParcelLockerDelivery, _foreignKeysParcelParcelLockerDelivery, _indicesParcelParcelLockerDelivery);
        final androidx.room.util.TableInfo _existingParcelParcelLockerDelivery = androidx.room.util.TableInfo.a(_db, "parcel_parcel_locker_delivery");
        if (! _infoParcelParcelLockerDelivery.equals(_existingParcelParcelLockerDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_parcel_locker_delivery(no.brarafen.sporing.controller.db.model.parcel.delivery.ParcelLockerDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoParcelParcelLockerDelivery + "\n"
                  + " Found:\n" + _existingParcelParcelLockerDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelHomeDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(5);
        _columnsParcelHomeDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelHomeDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelHomeDelivery.put("abandonment_consent", new androidx.room.util.TableInfo.a_2("abandonment_consent", "INTEGER", true, 0, null, 1));
        _columnsParcelHomeDelivery.put("progress_percentage_based_on_events", new androidx.room.util.TableInfo.a_2("progress_percentage_based_on_events", "INTEGER", true, 0, null, 1));
        _columnsParcelHomeDelivery.put("options", new androidx.room.util.TableInfo.a_2("options", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelHomeDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelHomeDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelHomeDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_home_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelHomeDelivery = new androidx.room.util.TableInfo("parcel_home_delivery", _columnsParcelHomeDelivery, _foreignKeysParcelHomeDelivery, _indicesParcelHomeDelivery);
        final androidx.room.util.TableInfo _existingParcelHomeDelivery = androidx.room.util.TableInfo.a(_db, "parcel_home_delivery");
        if (! _infoParcelHomeDelivery.equals(_existingParcelHomeDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_home_delivery(no.brarafen.sporing.controller.db.model.parcel.delivery.HomeDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoParcelHomeDelivery + "\n"
                  + " Found:\n" + _existingParcelHomeDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelMachineDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(7);
        _columnsParcelMachineDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelMachineDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelMachineDelivery.put("progress_percentage_based_on_events", new androidx.room.util.TableInfo.a_2("progress_percentage_based_on_events", "INTEGER", true, 0, null, 1));
        _columnsParcelMachineDelivery.put("pick_up_point_id", new androidx.room.util.TableInfo.a_2("pick_up_point_id", "TEXT", false, 0, null, 1));
        _columnsParcelMachineDelivery.put("deadline_date", new androidx.room.util.TableInfo.a_2("deadline_date", "TEXT", false, 0, null, 1));
        _columnsParcelMachineDelivery.put("extend_deadline_to", new androidx.room.util.TableInfo.a_2("extend_deadline_to", "TEXT", false, 0, null, 1));
        _columnsParcelMachineDelivery.put("pin_code", new androidx.room.util.TableInfo.a_2("pin_code", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelMachineDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelMachineDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelMachineDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_machine_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelMachineDelivery = new androidx.room.util.TableInfo("parcel_machine_delivery", _columnsParcelMachineDelivery, _foreignKeysParcelMachineDelivery, _indicesParcelMachineDelivery);
        final androidx.room.util.TableInfo _existingParcelMachineDelivery = androidx.room.util.TableInfo.a(_db, "parcel_machine_delivery");
        if (! _infoParcelMachineDelivery.equals(_existingParcelMachineDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_machine_delivery(no.brarafen.sporing.controller.db.model.parcel.delivery.ParcelMachineDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoParcelMachineDelivery + "\n"
                  + " Found:\n" + _existingParcelMachineDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsGlowDeliveryInfo = new HashMap<String, androidx.room.util.TableInfo.a_2>(18);
        _columnsGlowDeliveryInfo.put("available_delivery_time_windows", new androidx.room.util.TableInfo.a_2("available_delivery_time_windows", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("allow_flex_delivery", new androidx.room.util.TableInfo.a_2("allow_flex_delivery", "INTEGER", true, 0, null, 1));
        // consignment_number is the only key column here, even though it is not listed first.
        _columnsGlowDeliveryInfo.put("consignment_number", new androidx.room.util.TableInfo.a_2("consignment_number", "TEXT", true, 1, null, 1));
        _columnsGlowDeliveryInfo.put("courier_location", new androidx.room.util.TableInfo.a_2("courier_location", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("delivery_location", new androidx.room.util.TableInfo.a_2("delivery_location", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("deviation", new androidx.room.util.TableInfo.a_2("deviation", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("estimated_delivery_time", new androidx.room.util.TableInfo.a_2("estimated_delivery_time", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("estimated_delivery_time_window", new androidx.room.util.TableInfo.a_2("estimated_delivery_time_window", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("flex", new androidx.room.util.TableInfo.a_2("flex", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("flex_delivery_ordered", new androidx.room.util.TableInfo.a_2("flex_delivery_ordered", "INTEGER", true, 0, null, 1));
        _columnsGlowDeliveryInfo.put("flex_delivery_locations", new androidx.room.util.TableInfo.a_2("flex_delivery_locations", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("fuel_category", new androidx.room.util.TableInfo.a_2("fuel_category", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("fuel_type", new androidx.room.util.TableInfo.a_2("fuel_type", "TEXT", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("number_of_stops_left", new androidx.room.util.TableInfo.a_2("number_of_stops_left", "INTEGER", false, 0, null, 1));
        _columnsGlowDeliveryInfo.put("state", new androidx.room.util.TableInfo.a_2("state", "TEXT", true, 0, null, 1));
        _columnsGlowDeliveryInfo.put("parcel_box", new androidx.room.util.TableInfo.a_2("parcel_box", "INTEGER", true, 0, null, 1));
        _columnsGlowDeliveryInfo.put("tracking_url", new androidx.room.util.TableInfo.a_2("tracking_url", "TEXT", true, 0, null, 1));
        _columnsGlowDeliveryInfo.put("lock_code", new androidx.room.util.TableInfo.a_2("lock_code", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysGlowDeliveryInfo = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesGlowDeliveryInfo = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesGlowDeliveryInfo.add(new androidx.room.util.TableInfo.e_2("index_glow_delivery_info_consignment_number", false, Arrays.asList("consignment_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoGlowDeliveryInfo = new androidx.room.util.TableInfo("glow_delivery_info", _columnsGlowDeliveryInfo, _foreignKeysGlowDeliveryInfo, _indicesGlowDeliveryInfo);
        final androidx.room.util.TableInfo _existingGlowDeliveryInfo = androidx.room.util.TableInfo.a(_db, "glow_delivery_info");
        if (! _infoGlowDeliveryInfo.equals(_existingGlowDeliveryInfo)) {
          return new RoomOpenHelper.c_2(false, "glow_delivery_info(no.brarafen.sporing.controller.db.model.parcel.GlowDeliveryInfoDbEntity).\n"
                  + " Expected:\n" + _infoGlowDeliveryInfo + "\n"
                  + " Found:\n" + _existingGlowDeliveryInfo);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelDiscountCode = new HashMap<String, androidx.room.util.TableInfo.a_2>(7);
        _columnsParcelDiscountCode.put("_id", new androidx.room.util.TableInfo.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsParcelDiscountCode.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 0, null, 1));
        _columnsParcelDiscountCode.put("code", new androidx.room.util.TableInfo.a_2("code", "TEXT", true, 0, null, 1));
        _columnsParcelDiscountCode.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", true, 0, null, 1));
        _columnsParcelDiscountCode.put("percent", new androidx.room.util.TableInfo.a_2("percent", "INTEGER", true, 0, null, 1));
        _columnsParcelDiscountCode.put("url", new androidx.room.util.TableInfo.a_2("url", "TEXT", true, 0, null, 1));
        _columnsParcelDiscountCode.put("expiryDate", new androidx.room.util.TableInfo.a_2("expiryDate", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelDiscountCode = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelDiscountCode = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelDiscountCode.add(new androidx.room.util.TableInfo.e_2("index_parcel_discount_code__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelDiscountCode = new androidx.room.util.TableInfo("parcel_discount_code", _columnsParcelDiscountCode, _foreignKeysParcelDiscountCode, _indicesParcelDiscountCode);
        final androidx.room.util.TableInfo _existingParcelDiscountCode = androidx.room.util.TableInfo.a(_db, "parcel_discount_code");
        if (! _infoParcelDiscountCode.equals(_existingParcelDiscountCode)) {
          return new RoomOpenHelper.c_2(false, "parcel_discount_code(no.brarafen.sporing.controller.db.model.parcel.DiscountCodeDbEntity).\n"
                  + " Expected:\n" + _infoParcelDiscountCode + "\n"
                  + " Found:\n" + _existingParcelDiscountCode);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelPibSenderDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(5);
        _columnsParcelPibSenderDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelPibSenderDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelPibSenderDelivery.put("product_expiration_display_date", new androidx.room.util.TableInfo.a_2("product_expiration_display_date", "TEXT", false, 0, null, 1));
        _columnsParcelPibSenderDelivery.put("qr_code", new androidx.room.util.TableInfo.a_2("qr_code", "TEXT", false, 0, null, 1));
        _columnsParcelPibSenderDelivery.put("label_uri", new androidx.room.util.TableInfo.a_2("label_uri", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelPibSenderDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelPibSenderDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelPibSenderDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_pib_sender_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelPibSenderDelivery = new androidx.room.util.TableInfo("parcel_pib_sender_delivery", _columnsParcelPibSenderDelivery, _foreignKeysParcelPibSenderDelivery, _indicesParcelPibSenderDelivery);
        final androidx.room.util.TableInfo _existingParcelPibSenderDelivery = androidx.room.util.TableInfo.a(_db, "parcel_pib_sender_delivery");
        if (! _infoParcelPibSenderDelivery.equals(_existingParcelPibSenderDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_pib_sender_delivery(no.brarafen.sporing.controller.db.model.parcel.senderDelivery.PibSenderDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoParcelPibSenderDelivery + "\n"
                  + " Found:\n" + _existingParcelPibSenderDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelMailboxSenderDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(8);
        _columnsParcelMailboxSenderDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelMailboxSenderDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelMailboxSenderDelivery.put("product_expiration_display_date", new androidx.room.util.TableInfo.a_2("product_expiration_display_date", "TEXT", false, 0, null, 1));
        _columnsParcelMailboxSenderDelivery.put("qr_code", new androidx.room.util.TableInfo.a_2("qr_code", "TEXT", false, 0, null, 1));
        _columnsParcelMailboxSenderDelivery.put("label_uri", new androidx.room.util.TableInfo.a_2("label_uri", "TEXT", false, 0, null, 1));
        _columnsParcelMailboxSenderDelivery.put("reservation_expiration_date", new androidx.room.util.TableInfo.a_2("reservation_expiration_date", "TEXT", true, 0, null, 1));
        _columnsParcelMailboxSenderDelivery.put("delivery_expiration_date", new androidx.room.util.TableInfo.a_2("delivery_expiration_date", "TEXT", true, 0, null, 1));
        _columnsParcelMailboxSenderDelivery.put("pick_up_status", new androidx.room.util.TableInfo.a_2("pick_up_status", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelMailboxSenderDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelMailboxSenderDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelMailboxSenderDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_mailbox_sender_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelMailboxSenderDelivery = new androidx.room.util.TableInfo("parcel_mailbox_sender_delivery", _columnsParcelMailboxSenderDelivery, _foreignKeysParcelMailboxSenderDelivery, _indicesParcelMailboxSenderDelivery);
        final androidx.room.util.TableInfo _existingParcelMailboxSenderDelivery = androidx.room.util.TableInfo.a(_db, "parcel_mailbox_sender_delivery");
        if (! _infoParcelMailboxSenderDelivery.equals(_existingParcelMailboxSenderDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_mailbox_sender_delivery(no.brarafen.sporing.controller.db.model.parcel.senderDelivery.MailboxSenderDeliveryDBEntity).\n"
                  + " Expected:\n" + _infoParcelMailboxSenderDelivery + "\n"
                  + " Found:\n" + _existingParcelMailboxSenderDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsCustomsTax = new HashMap<String, androidx.room.util.TableInfo.a_2>(4);
        _columnsCustomsTax.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsCustomsTax.put("status", new androidx.room.util.TableInfo.a_2("status", "TEXT", true, 0, null, 1));
        _columnsCustomsTax.put("total_amount_in_ore", new androidx.room.util.TableInfo.a_2("total_amount_in_ore", "INTEGER", true, 0, null, 1));
        _columnsCustomsTax.put("due_date", new androidx.room.util.TableInfo.a_2("due_date", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysCustomsTax = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesCustomsTax = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesCustomsTax.add(new androidx.room.util.TableInfo.e_2("index_customs_tax__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoCustomsTax = new androidx.room.util.TableInfo("customs_tax", _columnsCustomsTax, _foreignKeysCustomsTax, _indicesCustomsTax);
        final androidx.room.util.TableInfo _existingCustomsTax = androidx.room.util.TableInfo.a(_db, "customs_tax");
        if (! _infoCustomsTax.equals(_existingCustomsTax)) {
          return new RoomOpenHelper.c_2(false, "customs_tax(no.brarafen.sporing.controller.db.model.parcel.customsTax.CustomsTaxDbEntity).\n"
                  + " Expected:\n" + _infoCustomsTax + "\n"
                  + " Found:\n" + _existingCustomsTax);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelMailboxDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(3);
        _columnsParcelMailboxDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelMailboxDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelMailboxDelivery.put("progress_percentage_based_on_events", new androidx.room.util.TableInfo.a_2("progress_percentage_based_on_events", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelMailboxDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelMailboxDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelMailboxDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_mailbox_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelMailboxDelivery = new androidx.room.util.TableInfo("parcel_mailbox_delivery", _columnsParcelMailboxDelivery, _foreignKeysParcelMailboxDelivery, _indicesParcelMailboxDelivery);
        final androidx.room.util.TableInfo _existingParcelMailboxDelivery = androidx.room.util.TableInfo.a(_db, "parcel_mailbox_delivery");
        if (! _infoParcelMailboxDelivery.equals(_existingParcelMailboxDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_mailbox_delivery(no.brarafen.sporing.controller.db.model.parcel.delivery.MailboxDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoParcelMailboxDelivery + "\n"
                  + " Found:\n" + _existingParcelMailboxDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsCustomsPriceItem = new HashMap<String, androidx.room.util.TableInfo.a_2>(4);
        _columnsCustomsPriceItem.put("id", new androidx.room.util.TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCustomsPriceItem.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 0, null, 1));
        _columnsCustomsPriceItem.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", true, 0, null, 1));
        _columnsCustomsPriceItem.put("amount_in_ore", new androidx.room.util.TableInfo.a_2("amount_in_ore", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysCustomsPriceItem = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesCustomsPriceItem = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesCustomsPriceItem.add(new androidx.room.util.TableInfo.e_2("index_customs_price_item__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoCustomsPriceItem = new androidx.room.util.TableInfo("customs_price_item", _columnsCustomsPriceItem, _foreignKeysCustomsPriceItem, _indicesCustomsPriceItem);
        final androidx.room.util.TableInfo _existingCustomsPriceItem = androidx.room.util.TableInfo.a(_db, "customs_price_item");
        if (! _infoCustomsPriceItem.equals(_existingCustomsPriceItem)) {
          return new RoomOpenHelper.c_2(false, "customs_price_item(no.brarafen.sporing.controller.db.model.parcel.customsTax.CustomsPriceItemDbEntity).\n"
                  + " Expected:\n" + _infoCustomsPriceItem + "\n"
                  + " Found:\n" + _existingCustomsPriceItem);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsCustomsParcelContent = new HashMap<String, androidx.room.util.TableInfo.a_2>(5);
        _columnsCustomsParcelContent.put("id", new androidx.room.util.TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCustomsParcelContent.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 0, null, 1));
        _columnsCustomsParcelContent.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", true, 0, null, 1));
        _columnsCustomsParcelContent.put("currency_code", new androidx.room.util.TableInfo.a_2("currency_code", "TEXT", true, 0, null, 1));
        _columnsCustomsParcelContent.put("amount_in_subunit", new androidx.room.util.TableInfo.a_2("amount_in_subunit", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysCustomsParcelContent = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesCustomsParcelContent = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesCustomsParcelContent.add(new androidx.room.util.TableInfo.e_2("index_customs_parcel_content__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoCustomsParcelContent = new androidx.room.util.TableInfo("customs_parcel_content", _columnsCustomsParcelContent, _foreignKeysCustomsParcelContent, _indicesCustomsParcelContent);
        final androidx.room.util.TableInfo _existingCustomsParcelContent = androidx.room.util.TableInfo.a(_db, "customs_parcel_content");
        if (! _infoCustomsParcelContent.equals(_existingCustomsParcelContent)) {
          return new RoomOpenHelper.c_2(false, "customs_parcel_content(no.brarafen.sporing.controller.db.model.parcel.customsTax.CustomsParcelContentDbEntity).\n"
                  + " Expected:\n" + _infoCustomsParcelContent + "\n"
                  + " Found:\n" + _existingCustomsParcelContent);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsFallbackBagOnDoorDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(5);
        _columnsFallbackBagOnDoorDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsFallbackBagOnDoorDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsFallbackBagOnDoorDelivery.put("house_type", new androidx.room.util.TableInfo.a_2("house_type", "TEXT", false, 0, null, 1));
        _columnsFallbackBagOnDoorDelivery.put("floor", new androidx.room.util.TableInfo.a_2("floor", "TEXT", false, 0, null, 1));
        _columnsFallbackBagOnDoorDelivery.put("description", new androidx.room.util.TableInfo.a_2("description", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysFallbackBagOnDoorDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesFallbackBagOnDoorDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesFallbackBagOnDoorDelivery.add(new androidx.room.util.TableInfo.e_2("index_fallback_bag_on_door_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoFallbackBagOnDoorDelivery = new androidx.room.util.TableInfo("fallback_bag_on_door_delivery", _columnsFallbackBagOnDoorDelivery, _foreignKeysFallbackBagOnDoorDelivery, _indicesFallbackBagOnDoorDelivery);
        final androidx.room.util.TableInfo _existingFallbackBagOnDoorDelivery = androidx.room.util.TableInfo.a(_db, "fallback_bag_on_door_delivery");
        if (! _infoFallbackBagOnDoorDelivery.equals(_existingFallbackBagOnDoorDelivery)) {
          return new RoomOpenHelper.c_2(false, "fallback_bag_on_door_delivery(no.brarafen.sporing.controller.db.model.parcel.fallbackDelivery.FallbackBagOnDoorDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoFallbackBagOnDoorDelivery + "\n"
                  + " Found:\n" + _existingFallbackBagOnDoorDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsFallbackPibDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(2);
        _columnsFallbackPibDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsFallbackPibDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysFallbackPibDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesFallbackPibDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesFallbackPibDelivery.add(new androidx.room.util.TableInfo.e_2("index_fallback_pib_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoFallbackPibDelivery = new androidx.room.util.TableInfo("fallback_pib_delivery", _columnsFallbackPibDelivery, _foreignKeysFallbackPibDelivery, _indicesFallbackPibDelivery);
        final androidx.room.util.TableInfo _existingFallbackPibDelivery = androidx.room.util.TableInfo.a(_db, "fallback_pib_delivery");
        if (! _infoFallbackPibDelivery.equals(_existingFallbackPibDelivery)) {
          return new RoomOpenHelper.c_2(false, "fallback_pib_delivery(no.brarafen.sporing.controller.db.model.parcel.fallbackDelivery.FallbackPibDeliveryDbEntity).\n"
                  + " Expected:\n" + _infoFallbackPibDelivery + "\n"
                  + " Found:\n" + _existingFallbackPibDelivery);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsFallbackDeliveryOption = new HashMap<String, androidx.room.util.TableInfo.a_2>(3);
        _columnsFallbackDeliveryOption.put("_id", new androidx.room.util.TableInfo.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsFallbackDeliveryOption.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 0, null, 1));
        _columnsFallbackDeliveryOption.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysFallbackDeliveryOption = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesFallbackDeliveryOption = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesFallbackDeliveryOption.add(new androidx.room.util.TableInfo.e_2("index_fallback_delivery_option__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoFallbackDeliveryOption = new androidx.room.util.TableInfo("fallback_delivery_option", _columnsFallbackDeliveryOption, _foreignKeysFallbackDeliveryOption, _indicesFallbackDeliveryOption);
        final androidx.room.util.TableInfo _existingFallbackDeliveryOption = androidx.room.util.TableInfo.a(_db, "fallback_delivery_option");
        if (! _infoFallbackDeliveryOption.equals(_existingFallbackDeliveryOption)) {
          return new RoomOpenHelper.c_2(false, "fallback_delivery_option(no.brarafen.sporing.controller.db.model.parcel.fallbackDelivery.FallbackDeliveryOptionDbEntity).\n"
                  + " Expected:\n" + _infoFallbackDeliveryOption + "\n"
                  + " Found:\n" + _existingFallbackDeliveryOption);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelDeliveryTime = new HashMap<String, androidx.room.util.TableInfo.a_2>(4);
        _columnsParcelDeliveryTime.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelDeliveryTime.put("date", new androidx.room.util.TableInfo.a_2("date", "TEXT", true, 0, null, 1));
        _columnsParcelDeliveryTime.put("delivery_window_start", new androidx.room.util.TableInfo.a_2("delivery_window_start", "TEXT", false, 0, null, 1));
        _columnsParcelDeliveryTime.put("delivery_window_end", new androidx.room.util.TableInfo.a_2("delivery_window_end", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelDeliveryTime = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelDeliveryTime = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelDeliveryTime.add(new androidx.room.util.TableInfo.e_2("index_parcel_delivery_time__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelDeliveryTime = new androidx.room.util.TableInfo("parcel_delivery_time", _columnsParcelDeliveryTime, _foreignKeysParcelDeliveryTime, _indicesParcelDeliveryTime);
        final androidx.room.util.TableInfo _existingParcelDeliveryTime = androidx.room.util.TableInfo.a(_db, "parcel_delivery_time");
        if (! _infoParcelDeliveryTime.equals(_existingParcelDeliveryTime)) {
          return new RoomOpenHelper.c_2(false, "parcel_delivery_time(no.brarafen.sporing.controller.db.model.parcel.delivery.DeliveryTimeDbEntity).\n"
                  + " Expected:\n" + _infoParcelDeliveryTime + "\n"
                  + " Found:\n" + _existingParcelDeliveryTime);
        }
        final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsParcelLockerSenderDelivery = new HashMap<String, androidx.room.util.TableInfo.a_2>(11);
        _columnsParcelLockerSenderDelivery.put("_parcel_number", new androidx.room.util.TableInfo.a_2("_parcel_number", "TEXT", true, 1, null, 1));
        _columnsParcelLockerSenderDelivery.put("type", new androidx.room.util.TableInfo.a_2("type", "TEXT", true, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("product_expiration_display_date", new androidx.room.util.TableInfo.a_2("product_expiration_display_date", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("qr_code", new androidx.room.util.TableInfo.a_2("qr_code", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("label_uri", new androidx.room.util.TableInfo.a_2("label_uri", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("reservation_expiration_date", new androidx.room.util.TableInfo.a_2("reservation_expiration_date", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("pick_up_point_id", new androidx.room.util.TableInfo.a_2("pick_up_point_id", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("parcel_locker_info_lockerName", new androidx.room.util.TableInfo.a_2("parcel_locker_info_lockerName", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("parcel_locker_info_lockerId", new androidx.room.util.TableInfo.a_2("parcel_locker_info_lockerId", "TEXT", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("parcel_locker_info_compartmentId", new androidx.room.util.TableInfo.a_2("parcel_locker_info_compartmentId", "INTEGER", false, 0, null, 1));
        _columnsParcelLockerSenderDelivery.put("parcel_locker_info_animationUrl", new androidx.room.util.TableInfo.a_2("parcel_locker_info_animationUrl", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.c_2> _foreignKeysParcelLockerSenderDelivery = new HashSet<androidx.room.util.TableInfo.c_2>(0);
        final HashSet<androidx.room.util.TableInfo.e_2> _indicesParcelLockerSenderDelivery = new HashSet<androidx.room.util.TableInfo.e_2>(1);
        _indicesParcelLockerSenderDelivery.add(new androidx.room.util.TableInfo.e_2("index_parcel_locker_sender_delivery__parcel_number", false, Arrays.asList("_parcel_number"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoParcelLockerSenderDelivery = new androidx.room.util.TableInfo("parcel_locker_sender_delivery", _columnsParcelLockerSenderDelivery, _foreignKeysParcelLockerSenderDelivery, _indicesParcelLockerSenderDelivery);
        final androidx.room.util.TableInfo _existingParcelLockerSenderDelivery = androidx.room.util.TableInfo.a(_db, "parcel_locker_sender_delivery");
        if (! _infoParcelLockerSenderDelivery.equals(_existingParcelLockerSenderDelivery)) {
          return new RoomOpenHelper.c_2(false, "parcel_locker_sender_delivery(no.brarafen.sporing.controller.db.model.parcel.senderDelivery.ParcelLockerSenderDeliveryDBEntity).\n"
                  + " Expected:\n" + _infoParcelLockerSenderDelivery + "\n"
                  + " Found:\n" + _existingParcelLockerSenderDelivery);
        }
        // Reached only when every table matched its expected layout.
        return new RoomOpenHelper.c_2(true, null);
      }
    }, "000dff962525c9a58c5540a944a901bc", "892412f134fc98ae57210653709619fa");
    // The open callback built above is passed to the factory configuration here, so every open
    // runs its create, open and validation steps.
    final SupportSQLiteOpenHelper.b_2 _sqliteConfig = SupportSQLiteOpenHelper.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    return configuration.c.a(_sqliteConfig);
  }

  @Override
  public List k(
      Map specs) {
    // A new list on each call, so changes by one caller never reach another.
    return new ArrayList();
  }

  @Override
  public Set q(
      ) {
    // A new set on each call, unshared between callers.
    return new HashSet();
  }

  @Override
  protected Map r() {
    // Keyed by DAO interface. ParcelEventHandler is paired with the list from ParcelDao, matching
    // the type getStationDao builds.
    final HashMap _result = new HashMap();
    _result.put(PickUpPointDao.class, PickUpPointDaoImpl.emptyList());
    _result.put(CacheDao.class, CacheDaoImpl.emptyList());
    _result.put(ParcelEventHandler.class, ParcelDao.emptyList());
    _result.put(GlowDao.class, GlowDaoImpl.emptyList());
    return _result;
  }

  /**
   * The volatile read outside the lock skips synchronization once the DAO exists. The second null
   * check inside the lock stops two racing threads from building two instances. Both threads then
   * get the same object.
   */
  @Override
  public CacheDao getTrafficDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDaoImpl(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public GlowDao getPibDao() {
    if (_glowDeliveryInfoDao != null) {
      return _glowDeliveryInfoDao;
    } else {
      synchronized(this) {
        if(_glowDeliveryInfoDao == null) {
          _glowDeliveryInfoDao = new GlowDaoImpl(this);
        }
        return _glowDeliveryInfoDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The instance is a ParcelDao returned through the
   * ParcelEventHandler type.
   */
  @Override
  public ParcelEventHandler getStationDao() {
    if (_parcelDao != null) {
      return _parcelDao;
    } else {
      synchronized(this) {
        if(_parcelDao == null) {
          _parcelDao = new ParcelDao(this);
        }
        return _parcelDao;
      }
    }
  }

  @Override
  public PickUpPointDao getDayDao() {
    if (_pickUpPointDao != null) {
      return _pickUpPointDao;
    } else {
      synchronized(this) {
        if(_pickUpPointDao == null) {
          _pickUpPointDao = new PickUpPointDaoImpl(this);
        }
        return _pickUpPointDao;
      }
    }
  }

  // Deletes every row in one transaction, then checkpoints the WAL and vacuums the file.
  @Override
  public void f() {
    // Steps run in order: the DELETEs, F(), then in the finally block j(), the checkpoint and
    // VACUUM. If a DELETE throws, F() is skipped, but the finally steps still run before the
    // exception propagates.
    super.c();
    final SupportSQLiteDatabase _db = super.o().u0();
    try {
      super.e();
      // This list covers every app table but not room_master_table. The stored identity hash
      // survives a wipe, so the next open still matches the schema.
      _db.I("DELETE FROM `pick_up_point`");
      _db.I("DELETE FROM `pick_up_point_feature`");
      _db.I("DELETE FROM `cache`");
      _db.I("DELETE FROM `parcel`");
      _db.I("DELETE FROM `parcel_recipient`");
      _db.I("DELETE FROM `parcel_sender`");
      _db.I("DELETE FROM `parcel_branding`");
      _db.I("DELETE FROM `parcel_feature`");
      _db.I("DELETE FROM `parcel_event`");
      _db.I("DELETE FROM `parcel_transport`");
      _db.I("DELETE FROM `parcel_pib_delivery`");
      _db.I("DELETE FROM `parcel_parcel_locker_delivery`");
      _db.I("DELETE FROM `parcel_home_delivery`");
      _db.I("DELETE FROM `parcel_machine_delivery`");
      _db.I("DELETE FROM `glow_delivery_info`");
      _db.I("DELETE FROM `parcel_discount_code`");
      _db.I("DELETE FROM `parcel_pib_sender_delivery`");
      _db.I("DELETE FROM `parcel_mailbox_sender_delivery`");
      _db.I("DELETE FROM `customs_tax`");
      _db.I("DELETE FROM `parcel_mailbox_delivery`");
      _db.I("DELETE FROM `customs_price_item`");
      _db.I("DELETE FROM `customs_parcel_content`");
      _db.I("DELETE FROM `fallback_bag_on_door_delivery`");
      _db.I("DELETE FROM `fallback_pib_delivery`");
      _db.I("DELETE FROM `fallback_delivery_option`");
      _db.I("DELETE FROM `parcel_delivery_time`");
      _db.I("DELETE FROM `parcel_locker_sender_delivery`");
      // Reached only after every DELETE succeeded.
      super.F();
    } finally {
      super.j();
      // wal_checkpoint(FULL) copies the write-ahead log back into the main database file, so the
      // VACUUM below works on the full contents. The statement returns a result row that nobody
      // reads, and the cursor is closed at once.
      _db.x0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.b1()) {
        // SQLite refuses VACUUM inside an open transaction. That is why it sits after j() in the
        // finally block, not next to the DELETEs. It runs only when b1() returns false.
        _db.I("VACUUM");
      }
    }
  }

  @Override
  protected androidx.room.InvalidationTracker h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // No shadow tables or views, so both maps are empty. The name list must match the tables
    // created in a(). A table missing here is created and wiped but left out of the tracker.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "pick_up_point","pick_up_point_feature","cache","parcel","parcel_recipient","parcel_sender","parcel_branding","parcel_feature","parcel_event","parcel_transport","parcel_pib_delivery","parcel_parcel_locker_delivery","parcel_home_delivery","parcel_machine_delivery","glow_delivery_info","parcel_discount_code","parcel_pib_sender_delivery","parcel_mailbox_sender_delivery","customs_tax","parcel_mailbox_delivery","customs_price_item","customs_parcel_content","fallback_bag_on_door_delivery","fallback_pib_delivery","fallback_delivery_option","parcel_delivery_time","parcel_locker_sender_delivery");
  }
}
