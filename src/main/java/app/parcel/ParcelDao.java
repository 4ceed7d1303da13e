/*
 * Writes and reads the parcel cache in SQLite through Room. Writes arrive as ParcelEventHandler
 * callbacks, and each callback wraps its adapter or shared delete statement in its own
 * transaction; onParcelNumbers nests the per-table deletes inside one outer transaction. The
 * one-off list, the observed Flow and the paged timeline all run the caller's query over the
 * parcel table, then query each child table for every row. Values pass through one TypeConverters
 * instance in both directions, and enums are stored by name and read back with valueOf.
 */
package app.parcel;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.delivery.HomeDeliveryData;
import app.delivery.MailboxDeliveryData;
import app.delivery.ParcelDeliveryWindow;
import app.delivery.ParcelLockerDeliveryData;
import app.delivery.ParcelMachineDeliveryData;
import app.delivery.PibDeliveryData;
import app.fallback2.FallbackBagOnDoorParcel;
import app.fallback2.FallbackPibParcel;
import app.fallback2.MailboxFallbackOptions;
import app.parcel.delivery.MailboxSenderDeliveryInfo;
import app.parcel.delivery.ParcelLockerSenderDeliveryInfo;
import app.parcel.delivery.PibSenderDeliveryInfo;
import app.parcel2.GlowDeliveryDetails;
import app.parcel2.ParcelBranding;
import app.parcel2.ParcelDiscount;
import app.parcel2.ParcelEvent;
import app.parcel2.ParcelFeature;
import app.parcel2.ParcelInfo;
import app.parcel2.RecipientData;
import app.parcel2.SenderData;
import app.parcel2.TransportData;

import converters.TypeConverters;

import parcel.customs.CustomsParcelContentItem;
import parcel.customs.CustomsPriceEntry;
import parcel.customs.CustomsTaxRecord;
import parcel.detail.ParcelDataAssembler;
import parcel.detail.PickUpPointAssembler;
import pickuppoints.PickUpPointFeatureItem;

import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus;
import no.brarafen.sporing.controller.model.dorreLin.PickUpStatus;
import no.brarafen.sporing.controller.model.glow.FuelCategory;
import no.brarafen.sporing.controller.model.glow.FuelType;
import no.brarafen.sporing.controller.model.glow.GlowState;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.ServerImage;
import no.brarafen.sporing.controller.model.parcel.ServerLink;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryWindow;
import no.brarafen.sporing.controller.model.parcel.elements.EventCause;
import no.brarafen.sporing.controller.model.parcel.elements.EventType;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission;
import no.brarafen.sporing.controller.model.parcel.elements.PibPermission;
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup;
import no.brarafen.sporing.controller.model.parcel.elements.ProductName;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.TransportType;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointFeature;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The parcel DAO: one row per parcel in `parcel`, its parts in the child tables keyed by
 * `_parcel_number`. Every insert replaces the stored row; every single-number callback deletes that
 * parcel's rows from one table. Reads build a ParcelDataAssembler per parcel row with its parts.
 */
public final class ParcelDao implements ParcelEventHandler {
	/**
	 * The database that every adapter, shared statement and query here is bound to. Its
	 * invalidation tracker drives both the observed flows and the paged timeline.
	 */
	private final RoomDatabase __db;

	/**
	 * One instance serves both the binds and the reads in __fillParts. Each toString converter
	 * must therefore pair with its stringTo counterpart, or rows already on disk stop reading
	 * back.
	 */
	private final TypeConverters __typeConverters = new TypeConverters();

	/**
	 * One insertion adapter per table. Each pairs an INSERT OR REPLACE statement with a bind that
	 * fills its placeholders by 1-based index, in the column order the statement lists.
	 */
	private final EntityInsertionAdapter<ParcelInfo> __insertionAdapterOfParcelInfo;
	private final EntityInsertionAdapter<RecipientData> __insertionAdapterOfRecipientData;
	private final EntityInsertionAdapter<SenderData> __insertionAdapterOfSenderData;
	private final EntityInsertionAdapter<ParcelBranding> __insertionAdapterOfParcelBranding;
	private final EntityInsertionAdapter<ParcelFeature> __insertionAdapterOfParcelFeature;
	private final EntityInsertionAdapter<ParcelEvent> __insertionAdapterOfParcelEvent;
	private final EntityInsertionAdapter<TransportData> __insertionAdapterOfTransportData;
	private final EntityInsertionAdapter<PibDeliveryData> __insertionAdapterOfPibDeliveryData;
	private final EntityInsertionAdapter<ParcelLockerDeliveryData> __insertionAdapterOfParcelLockerDeliveryData;
	private final EntityInsertionAdapter<HomeDeliveryData> __insertionAdapterOfHomeDeliveryData;
	private final EntityInsertionAdapter<ParcelMachineDeliveryData> __insertionAdapterOfParcelMachineDeliveryData;
	private final EntityInsertionAdapter<ParcelDiscount> __insertionAdapterOfParcelDiscount;
	private final EntityInsertionAdapter<PibSenderDeliveryInfo> __insertionAdapterOfPibSenderDeliveryInfo;
	private final EntityInsertionAdapter<MailboxSenderDeliveryInfo> __insertionAdapterOfMailboxSenderDeliveryInfo;
	private final EntityInsertionAdapter<CustomsTaxRecord> __insertionAdapterOfCustomsTaxRecord;
	private final EntityInsertionAdapter<MailboxDeliveryData> __insertionAdapterOfMailboxDeliveryData;
	private final EntityInsertionAdapter<CustomsPriceEntry> __insertionAdapterOfCustomsPriceEntry;
	private final EntityInsertionAdapter<CustomsParcelContentItem> __insertionAdapterOfCustomsParcelContentItem;
	private final EntityInsertionAdapter<FallbackBagOnDoorParcel> __insertionAdapterOfFallbackBagOnDoorParcel;
	private final EntityInsertionAdapter<FallbackPibParcel> __insertionAdapterOfFallbackPibParcel;
	private final EntityInsertionAdapter<MailboxFallbackOptions> __insertionAdapterOfMailboxFallbackOptions;
	private final EntityInsertionAdapter<ParcelDeliveryWindow> __insertionAdapterOfParcelDeliveryWindow;
	private final EntityInsertionAdapter<ParcelLockerSenderDeliveryInfo> __insertionAdapterOfParcelLockerSenderDeliveryInfo;

	/**
	 * One delete statement per parcel table, in the order dispatchParcelNumbers calls them.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteParcel;
	private final SharedSQLiteStatement __preparedStmtOfDeleteRecipient;
	private final SharedSQLiteStatement __preparedStmtOfDeleteSender;
	private final SharedSQLiteStatement __preparedStmtOfDeleteBranding;
	private final SharedSQLiteStatement __preparedStmtOfDeleteFeatures;
	private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;
	private final SharedSQLiteStatement __preparedStmtOfDeleteTransport;
	private final SharedSQLiteStatement __preparedStmtOfDeletePibDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteParcelLockerDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteHomeDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteMachineDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteDiscountCodes;
	private final SharedSQLiteStatement __preparedStmtOfDeletePibSenderDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteMailboxSenderDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteCustomsTax;
	private final SharedSQLiteStatement __preparedStmtOfDeleteMailboxDelivery;
	private final SharedSQLiteStatement __preparedStmtOfDeleteCustomsPriceItems;
	private final SharedSQLiteStatement __preparedStmtOfDeleteCustomsParcelContent;
	private final SharedSQLiteStatement __preparedStmtOfDeleteFallbackBagOnDoor;
	private final SharedSQLiteStatement __preparedStmtOfDeleteFallbackPib;
	private final SharedSQLiteStatement __preparedStmtOfDeleteFallbackOptions;
	private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryTime;
	private final SharedSQLiteStatement __preparedStmtOfDeleteParcelLockerSenderDelivery;

	/**
	 * Every adapter and delete statement is created against the same __db. Room prepares the SQL
	 * of these shared statements when they are first acquired, not here.
	 */
	public ParcelDao(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfParcelInfo = new EntityInsertionAdapter<ParcelInfo>(__db) {
			@Override
			protected String createQuery() {
				// The parcel table keys on parcel_number, which is the column the parcel delete
				// matches; the child tables use _parcel_number instead. Under OR REPLACE, SQLite
				// removes any row that clashes on a unique key before inserting, so the new values
				// win.
				return "INSERT OR REPLACE INTO `parcel` (`consignment_number`,`parcel_number`,`status`,`user_chosen_name`,`direction`,`dimensions`,`weight_in_kg`,`product_name`,`product_group`,`delivery_pick_up_point_id`,`sender_delivery_pick_up_point_id`,`expires_at`,`parcel_numbers_in_consignment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelInfo value) {
				// bindString is used for columns the entity must supply, because Android's
				// bindString throws on a null value. Nullable strings go through __bindText, which
				// binds NULL instead.
				statement.bindString(1, value.getConsignmentNumber());
				statement.bindString(2, value.getParcelNumber());
				// Enums are stored by name(), and __readParcels turns them back with valueOf.
				// Renaming a constant therefore makes rows already stored fail to read.
				statement.bindString(3, value.getStatus().name());
				__bindText(statement, 4, value.getUserChosenName());
				statement.bindString(5, value.getDirection().name());
				__bindText(statement, 6, __typeConverters.dimensionsToString(value.getDimensions()));
				// The weight is a nullable Double. bindDouble takes a primitive, so without this
				// check a null weight would throw while unboxing.
				if (value.getWeightInKg() == null) {
					statement.bindNull(7);
				} else {
					statement.bindDouble(7, value.getWeightInKg());
				}
				statement.bindString(8, value.getProductName().name());
				statement.bindString(9, value.getProductGroup().name());
				__bindText(statement, 10, value.getPickUpPointId());
				__bindText(statement, 11, value.getSenderPickUpPointId());
				statement.bindString(12, __typeConverters.dateTimeToString(value.getExpiresAt()));
				// The consignment's parcel numbers are stored as one string and split back by
				// stringToStringList on read.
				statement.bindString(13, __typeConverters.stringListToString(value.getParcelNumbersInConsignment()));
			}
		};
		this.__insertionAdapterOfRecipientData = new EntityInsertionAdapter<RecipientData>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `parcel_recipient` (`_parcel_number`,`name`,`postal_code`,`address`,`city`,`phone_number`,`email`,`shared_access_phone_number`,`bankid_authenticated`) VALUES (?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, RecipientData value) {
				// The recipient's own parcel-number getter fills _parcel_number, the key that both
				// __fillParts and the recipient delete match on.
				statement.bindString(1, value.getRecipientParcelNumber());
				__bindText(statement, 2, value.getName());
				__bindText(statement, 3, value.getPostalCode());
				__bindText(statement, 4, value.getAddress());
				__bindText(statement, 5, value.getCity());
				// Phone numbers, both the recipient's and the shared-access one, are flattened to
				// text by the converter and rebuilt with stringToPhoneNumber. A null number is
				// stored as NULL.
				__bindText(statement, 6, __typeConverters.phoneNumberToString(value.getPhoneNumber()));
				__bindText(statement, 7, value.getEmail());
				__bindText(statement, 8, __typeConverters.phoneNumberToString(value.getSharedAccessPhoneNumber()));
				// Booleans are stored as 1 or 0 and read back as != 0, so any non-zero value
				// stored in the column counts as true.
				statement.bindLong(9, value.getBankidAuthenticated() ? 1L : 0L);
			}
		};
		this.__insertionAdapterOfSenderData = new EntityInsertionAdapter<SenderData>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `parcel_sender` (`_parcel_number`,`name`,`phone_number`,`email`,`icon_url`) VALUES (?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, SenderData value) {
				statement.bindString(1, value.getSenderParcelNumber());
				// The sender name is bound with bindString, so a sender without a name throws here
				// rather than being stored.
				statement.bindString(2, value.getName());
				__bindText(statement, 3, __typeConverters.phoneNumberToString(value.getPhoneNumber()));
				__bindText(statement, 4, value.getEmail());
				__bindText(statement, 5, value.getIconUrl());
			}
		};
		this.__insertionAdapterOfParcelBranding = new EntityInsertionAdapter<ParcelBranding>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `parcel_branding` (`_parcel_number`,`title`,`description`,`banner_image_url`,`banner_image_text`,`content_image_url`,`content_image_text`,`store_link_url`,`store_link_text`) VALUES (?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelBranding value) {
				statement.bindString(1, value.getParcelNumber());
				__bindText(statement, 2, value.getTitle());
				__bindText(statement, 3, value.getDescription());
				// Embedded objects take two columns each; a null object leaves both NULL.
				ServerImage banner = value.getBannerImage();
				__bindText(statement, 4, banner != null ? banner.getUrl() : null);
				__bindText(statement, 5, banner != null ? banner.getText() : null);
				ServerImage content = value.getContentImage();
				__bindText(statement, 6, content != null ? content.getUrl() : null);
				__bindText(statement, 7, content != null ? content.getText() : null);
				ServerLink link = value.getStoreLink();
				__bindText(statement, 8, link != null ? link.getUrl() : null);
				__bindText(statement, 9, link != null ? link.getText() : null);
			}
		};
		this.__insertionAdapterOfParcelFeature = new EntityInsertionAdapter<ParcelFeature>(__db) {
			@Override
			protected String createQuery() {
				// nullif(?, 0): a sequence of 0 lets SQLite pick the next row id.
				return "INSERT OR REPLACE INTO `parcel_feature` (`_id`,`_parcel_number`,`id`,`url`,`title`,`description`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelFeature value) {
				// The sequence becomes _id, and __fillParts orders features by _id, so features
				// come back in the order of their sequence numbers.
				statement.bindLong(1, value.getSequence());
				statement.bindString(2, value.getParcelNumber());
				statement.bindString(3, value.getId().name());
				__bindText(statement, 4, value.getUrl());
				__bindText(statement, 5, value.getTitle());
				__bindText(statement, 6, value.getDescription());
				__bindText(statement, 7, __typeConverters.dateTimeToString(value.getDate()));
			}
		};
		this.__insertionAdapterOfParcelEvent = new EntityInsertionAdapter<ParcelEvent>(__db) {
			@Override
			protected String createQuery() {
				// Same nullif key as parcel_feature: a sequence of 0 gets a row id from SQLite,
				// and any other sequence is used as given.
				return "INSERT OR REPLACE INTO `parcel_event` (`_id`,`_parcel_number`,`date`,`city`,`description`,`type`,`cause`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelEvent value) {
				// Events are read back ORDER BY _id, so the sequence set here fixes the order the
				// events are listed in.
				statement.bindLong(1, value.getSequence());
				statement.bindString(2, value.getParcelNumber());
				statement.bindString(3, __typeConverters.dateTimeToString(value.getDate()));
				__bindText(statement, 4, value.getCity());
				statement.bindString(5, value.getDescription());
				statement.bindString(6, value.getType().name());
				// The cause is optional. A NULL cause column is read back as a null cause, and any
				// other value goes through EventCause.valueOf.
				__bindText(statement, 7, value.getCause() != null ? value.getCause().name() : null);
			}
		};
		this.__insertionAdapterOfTransportData = new EntityInsertionAdapter<TransportData>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `parcel_transport` (`_parcel_number`,`type`,`electric`) VALUES (?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, TransportData value) {
				statement.bindString(1, value.getTransportParcelNumber());
				statement.bindString(2, value.getType().name());
				// Electric is a boolean stored as 1 or 0.
				statement.bindLong(3, value.getElectric() ? 1L : 0L);
			}
		};
		this.__insertionAdapterOfPibDeliveryData = new EntityInsertionAdapter<PibDeliveryData>(__db) {
			@Override
			protected String createQuery() {
				// PIB delivery carries pick-up codes, a shelf, deadlines and optional amounts.
				// __fillParts reads one row of it per parcel and hands it to setMailboxFactory.
				return "INSERT OR REPLACE INTO `parcel_pib_delivery` (`_parcel_number`,`type`,`pick_up_point_id`,`pick_up_code`,`pick_up_qr_code`,`shelf_number`,`deadline_date`,`customs_in_ore`,`cash_on_delivery_in_ore`,`extend_deadline_to`,`permission`,`progress_percentage_based_on_events`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, PibDeliveryData value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				__bindText(statement, 3, value.getPickUpPointId());
				__bindText(statement, 4, value.getPickUpCode());
				__bindText(statement, 5, value.getPickUpQrCode());
				__bindText(statement, 6, value.getShelfNumber());
				__bindText(statement, 7, __typeConverters.dateTimeToString(value.getDeadlineDate()));
				// The amounts go through __bindLong, so a missing customs or cash-on-delivery
				// amount is stored as NULL. __integer reads that back as null, not as 0.
				__bindLong(statement, 8, value.getCustomsInOre());
				__bindLong(statement, 9, value.getCashOnDeliveryInOre());
				__bindText(statement, 10, __typeConverters.dateTimeToString(value.getExtendDeadlineTo()));
				// The permission is required and stored by name.
				statement.bindString(11, value.getPermission().name());
				// The progress percentage is an int widened to a long, and __int reads it back.
				statement.bindLong(12, value.getProgressPercentage());
			}
		};
		this.__insertionAdapterOfParcelLockerDeliveryData = new EntityInsertionAdapter<ParcelLockerDeliveryData>(__db) {
			@Override
			protected String createQuery() {
				// The four parcel_locker_info_ columns hold the embedded ParcelLockerInfo,
				// flattened into this row.
				return "INSERT OR REPLACE INTO `parcel_parcel_locker_delivery` (`_parcel_number`,`type`,`pick_up_point_id`,`deadline_date`,`extend_deadline_to`,`permission`,`progress_percentage_based_on_events`,`parcel_locker_info_lockerName`,`parcel_locker_info_lockerId`,`parcel_locker_info_compartmentId`,`parcel_locker_info_animationUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelLockerDeliveryData value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				__bindText(statement, 3, value.getPickUpPointId());
				__bindText(statement, 4, __typeConverters.dateTimeToString(value.getDeadlineDate()));
				__bindText(statement, 5, __typeConverters.dateTimeToString(value.getExtendDeadlineTo()));
				statement.bindString(6, value.getPermission().name());
				statement.bindLong(7, value.getProgressPercentage());
				// Columns 8 to 11 are filled by __bindLockerInfo in the order the statement lists
				// them: name, id, compartment, then animation url.
				__bindLockerInfo(statement, 8, value.getParcelLockerInfo());
			}
		};
		this.__insertionAdapterOfHomeDeliveryData = new EntityInsertionAdapter<HomeDeliveryData>(__db) {
			@Override
			protected String createQuery() {
				// Home delivery stores its options as a single converted string, along with the
				// abandonment consent as a boolean.
				return "INSERT OR REPLACE INTO `parcel_home_delivery` (`_parcel_number`,`type`,`abandonment_consent`,`progress_percentage_based_on_events`,`options`) VALUES (?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, HomeDeliveryData value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				statement.bindLong(3, value.getAbandonmentConsent() ? 1L : 0L);
				statement.bindLong(4, value.getProgressPercentage());
				// The options go through bindString, so the converter must return a non-null
				// string even for empty options.
				statement.bindString(5, __typeConverters.homeDeliveryOptionsToString(value.getOptions()));
			}
		};
		this.__insertionAdapterOfParcelMachineDeliveryData = new EntityInsertionAdapter<ParcelMachineDeliveryData>(__db) {
			@Override
			protected String createQuery() {
				// In this table the progress column comes third, ahead of the pick-up point. The
				// bind below follows that order, not the order used by the other delivery tables.
				return "INSERT OR REPLACE INTO `parcel_machine_delivery` (`_parcel_number`,`type`,`progress_percentage_based_on_events`,`pick_up_point_id`,`deadline_date`,`extend_deadline_to`,`pin_code`) VALUES (?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelMachineDeliveryData value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				statement.bindLong(3, value.getProgressPercentage());
				__bindText(statement, 4, value.getPickUpPointId());
				__bindText(statement, 5, __typeConverters.dateTimeToString(value.getDeadlineDate()));
				__bindText(statement, 6, __typeConverters.dateTimeToString(value.getExtendDeadlineTo()));
				// The pin code is optional and is stored as NULL when absent.
				__bindText(statement, 7, value.getPinCode());
			}
		};
		this.__insertionAdapterOfParcelDiscount = new EntityInsertionAdapter<ParcelDiscount>(__db) {
			@Override
			protected String createQuery() {
				// Discount codes use the same nullif key as features and events. On read,
				// __fillParts keeps only the row with the lowest _id.
				return "INSERT OR REPLACE INTO `parcel_discount_code` (`_id`,`_parcel_number`,`code`,`description`,`percent`,`url`,`expiryDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelDiscount value) {
				statement.bindLong(1, value.getSequence());
				statement.bindString(2, value.getParcelNumber());
				statement.bindString(3, value.getCode());
				statement.bindString(4, value.getDescription());
				statement.bindLong(5, value.getPercent());
				statement.bindString(6, value.getUrl());
				// The expiry date is bound with bindString, so a discount must carry one.
				statement.bindString(7, __typeConverters.dateTimeToString(value.getExpiryDate()));
			}
		};
		this.__insertionAdapterOfPibSenderDeliveryInfo = new EntityInsertionAdapter<PibSenderDeliveryInfo>(__db) {
			@Override
			protected String createQuery() {
				// PIB sender delivery holds the drop-off label data: the expiration display date,
				// the QR code and the label uri, all optional.
				return "INSERT OR REPLACE INTO `parcel_pib_sender_delivery` (`_parcel_number`,`type`,`product_expiration_display_date`,`qr_code`,`label_uri`) VALUES (?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, PibSenderDeliveryInfo value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				__bindText(statement, 3, __typeConverters.dateTimeToString(value.getProductExpirationDisplayDate()));
				__bindText(statement, 4, value.getQrCode());
				__bindText(statement, 5, value.getLabelUri());
			}
		};
		this.__insertionAdapterOfMailboxSenderDeliveryInfo = new EntityInsertionAdapter<MailboxSenderDeliveryInfo>(__db) {
			@Override
			protected String createQuery() {
				// Mailbox sender delivery adds the reservation and delivery expiration dates and
				// an optional pick-up status to the PIB sender fields.
				return "INSERT OR REPLACE INTO `parcel_mailbox_sender_delivery` (`_parcel_number`,`type`,`product_expiration_display_date`,`qr_code`,`label_uri`,`reservation_expiration_date`,`delivery_expiration_date`,`pick_up_status`) VALUES (?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, MailboxSenderDeliveryInfo value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				__bindText(statement, 3, __typeConverters.dateTimeToString(value.getProductExpirationDisplayDate()));
				__bindText(statement, 4, value.getQrCode());
				__bindText(statement, 5, value.getLabelUri());
				// Both expiration dates here are bound with bindString, so a mailbox sender
				// delivery must carry them. The locker sender's reservation date, by contrast,
				// goes through __bindText.
				statement.bindString(6, __typeConverters.dateTimeToString(value.getReservationExpirationDate()));
				statement.bindString(7, __typeConverters.dateTimeToString(value.getDeliveryExpirationDate()));
				// The pick-up status is optional. NULL is read back as null, and any other value
				// goes through PickUpStatus.valueOf.
				__bindText(statement, 8, value.getPickUpStatus() != null ? value.getPickUpStatus().name() : null);
			}
		};
		this.__insertionAdapterOfCustomsTaxRecord = new EntityInsertionAdapter<CustomsTaxRecord>(__db) {
			@Override
			protected String createQuery() {
				// One customs tax record per parcel: a status stored by name, a total amount and a
				// due date. All of them are required by the binds below.
				return "INSERT OR REPLACE INTO `customs_tax` (`_parcel_number`,`status`,`total_amount_in_ore`,`due_date`) VALUES (?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, CustomsTaxRecord value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getStatus().name());
				statement.bindLong(3, value.getTotalAmountInOre());
				statement.bindString(4, __typeConverters.dateTimeToString(value.getDueDate()));
			}
		};
		this.__insertionAdapterOfMailboxDeliveryData = new EntityInsertionAdapter<MailboxDeliveryData>(__db) {
			@Override
			protected String createQuery() {
				// Mailbox delivery stores only the delivery type and the progress percentage.
				return "INSERT OR REPLACE INTO `parcel_mailbox_delivery` (`_parcel_number`,`type`,`progress_percentage_based_on_events`) VALUES (?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, MailboxDeliveryData value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				statement.bindLong(3, value.getProgressPercentage());
			}
		};
		this.__insertionAdapterOfCustomsPriceEntry = new EntityInsertionAdapter<CustomsPriceEntry>(__db) {
			@Override
			protected String createQuery() {
				// This table and customs_parcel_content key on `id`, not `_id`, and their reads
				// order by `id`. As with the other nullif keys, an id of 0 lets SQLite assign one.
				return "INSERT OR REPLACE INTO `customs_price_item` (`id`,`_parcel_number`,`description`,`amount_in_ore`) VALUES (nullif(?, 0),?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, CustomsPriceEntry value) {
				statement.bindLong(1, value.getId());
				statement.bindString(2, value.getParcelNumber());
				statement.bindString(3, value.getDescription());
				statement.bindLong(4, value.getAmountInOre());
			}
		};
		this.__insertionAdapterOfCustomsParcelContentItem = new EntityInsertionAdapter<CustomsParcelContentItem>(__db) {
			@Override
			protected String createQuery() {
				// Content items store a currency code and an amount in its subunit. They are read
				// back in id order by __fillParts.
				return "INSERT OR REPLACE INTO `customs_parcel_content` (`id`,`_parcel_number`,`description`,`currency_code`,`amount_in_subunit`) VALUES (nullif(?, 0),?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, CustomsParcelContentItem value) {
				statement.bindLong(1, value.getId());
				statement.bindString(2, value.getParcelNumber());
				statement.bindString(3, value.getDescription());
				statement.bindString(4, value.getCurrencyCode());
				statement.bindLong(5, value.getAmountInSubunit());
			}
		};
		this.__insertionAdapterOfFallbackBagOnDoorParcel = new EntityInsertionAdapter<FallbackBagOnDoorParcel>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `fallback_bag_on_door_delivery` (`_parcel_number`,`type`,`house_type`,`floor`,`description`) VALUES (?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, FallbackBagOnDoorParcel value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				// The house type is optional. A NULL house_type is read back as a null type, and
				// any other value goes through HouseType.valueOf.
				__bindText(statement, 3, value.getHouseType() != null ? value.getHouseType().name() : null);
				__bindText(statement, 4, value.getFloor());
				__bindText(statement, 5, value.getDescription());
			}
		};
		this.__insertionAdapterOfFallbackPibParcel = new EntityInsertionAdapter<FallbackPibParcel>(__db) {
			@Override
			protected String createQuery() {
				// The fallback PIB part stores nothing beyond its type, so reading a row back only
				// tells that the fallback exists and which type it is.
				return "INSERT OR REPLACE INTO `fallback_pib_delivery` (`_parcel_number`,`type`) VALUES (?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, FallbackPibParcel value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
			}
		};
		this.__insertionAdapterOfMailboxFallbackOptions = new EntityInsertionAdapter<MailboxFallbackOptions>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `fallback_delivery_option` (`_id`,`_parcel_number`,`type`) VALUES (nullif(?, 0),?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, MailboxFallbackOptions value) {
				// The option's index becomes its _id, so options are read back in index order. An
				// index of 0 lets SQLite choose the id.
				statement.bindLong(1, value.getIndex());
				statement.bindString(2, value.getParcelNumber());
				statement.bindString(3, value.getType().name());
			}
		};
		this.__insertionAdapterOfParcelDeliveryWindow = new EntityInsertionAdapter<ParcelDeliveryWindow>(__db) {
			@Override
			protected String createQuery() {
				return "INSERT OR REPLACE INTO `parcel_delivery_time` (`_parcel_number`,`date`,`delivery_window_start`,`delivery_window_end`) VALUES (?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelDeliveryWindow value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, __typeConverters.dateTimeToString(value.getDate()));
				// The window is split into start and end columns. On read, a window is rebuilt
				// only when both columns are non-NULL.
				DeliveryWindow window = value.getDeliveryWindow();
				__bindText(statement, 3, window != null ? __typeConverters.dateTimeToString(window.getStart()) : null);
				__bindText(statement, 4, window != null ? __typeConverters.dateTimeToString(window.getEnd()) : null);
			}
		};
		this.__insertionAdapterOfParcelLockerSenderDeliveryInfo = new EntityInsertionAdapter<ParcelLockerSenderDeliveryInfo>(__db) {
			@Override
			protected String createQuery() {
				// Unlike parcel_parcel_locker_delivery, this table lists pick_up_point_id at
				// position 7, just before the locker columns. The bind below follows that order.
				return "INSERT OR REPLACE INTO `parcel_locker_sender_delivery` (`_parcel_number`,`type`,`product_expiration_display_date`,`qr_code`,`label_uri`,`reservation_expiration_date`,`pick_up_point_id`,`parcel_locker_info_lockerName`,`parcel_locker_info_lockerId`,`parcel_locker_info_compartmentId`,`parcel_locker_info_animationUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, ParcelLockerSenderDeliveryInfo value) {
				statement.bindString(1, value.getParcelNumber());
				statement.bindString(2, value.getType().name());
				__bindText(statement, 3, __typeConverters.dateTimeToString(value.getProductExpirationDisplayDate()));
				__bindText(statement, 4, value.getQrCode());
				__bindText(statement, 5, value.getLabelUri());
				__bindText(statement, 6, __typeConverters.dateTimeToString(value.getReservationExpirationDate()));
				__bindText(statement, 7, value.getPickUpPointId());
				// The locker columns start at 8 here as well, so both locker tables share the same
				// layout for __lockerInfo.
				__bindLockerInfo(statement, 8, value.getParcelLockerInfo());
			}
		};
		// One shared delete per table, each bound to a single parcel number. This one matches
		// parcel_number; every other statement below matches _parcel_number.
		this.__preparedStmtOfDeleteParcel = __deleteStatement(__db, "DELETE FROM parcel WHERE parcel_number = ?");
		this.__preparedStmtOfDeleteRecipient = __deleteStatement(__db, "DELETE FROM parcel_recipient WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteSender = __deleteStatement(__db, "DELETE FROM parcel_sender WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteBranding = __deleteStatement(__db, "DELETE FROM parcel_branding WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteFeatures = __deleteStatement(__db, "DELETE FROM parcel_feature WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteEvents = __deleteStatement(__db, "DELETE FROM parcel_event WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteTransport = __deleteStatement(__db, "DELETE FROM parcel_transport WHERE _parcel_number = ?");
		this.__preparedStmtOfDeletePibDelivery = __deleteStatement(__db, "DELETE FROM parcel_pib_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteParcelLockerDelivery = __deleteStatement(__db, "DELETE FROM parcel_parcel_locker_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteHomeDelivery = __deleteStatement(__db, "DELETE FROM parcel_home_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteMachineDelivery = __deleteStatement(__db, "DELETE FROM parcel_machine_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteDiscountCodes = __deleteStatement(__db, "DELETE FROM parcel_discount_code WHERE _parcel_number = ?");
		this.__preparedStmtOfDeletePibSenderDelivery = __deleteStatement(__db, "DELETE FROM parcel_pib_sender_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteMailboxSenderDelivery = __deleteStatement(__db, "DELETE FROM parcel_mailbox_sender_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteCustomsTax = __deleteStatement(__db, "DELETE FROM customs_tax WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteMailboxDelivery = __deleteStatement(__db, "DELETE FROM parcel_mailbox_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteCustomsPriceItems = __deleteStatement(__db, "DELETE FROM customs_price_item WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteCustomsParcelContent = __deleteStatement(__db, "DELETE FROM customs_parcel_content WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteFallbackBagOnDoor = __deleteStatement(__db, "DELETE FROM fallback_bag_on_door_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteFallbackPib = __deleteStatement(__db, "DELETE FROM fallback_pib_delivery WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteFallbackOptions = __deleteStatement(__db, "DELETE FROM fallback_delivery_option WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteDeliveryTime = __deleteStatement(__db, "DELETE FROM parcel_delivery_time WHERE _parcel_number = ?");
		this.__preparedStmtOfDeleteParcelLockerSenderDelivery = __deleteStatement(__db, "DELETE FROM parcel_locker_sender_delivery WHERE _parcel_number = ?");
	}

	/**
	 * A SharedSQLiteStatement reuses its compiled statement while that statement isn't in use. The
	 * captured sql is what it compiles each time it needs a fresh one.
	 */
	private static SharedSQLiteStatement __deleteStatement(RoomDatabase __db, final String sql) {
		return new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return sql;
			}
		};
	}

	/**
	 * Binds NULL for a missing string, because bindString on its own would throw on null.
	 */
	private static void __bindText(SupportSQLiteStatement statement, int index, String value) {
		if (value == null) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, value);
		}
	}

	/**
	 * Maps a nullable Integer to an INTEGER or NULL. The unboxing to long happens only after the
	 * null check.
	 */
	private static void __bindLong(SupportSQLiteStatement statement, int index, Integer value) {
		if (value == null) {
			statement.bindNull(index);
		} else {
			statement.bindLong(index, value);
		}
	}

	/**
	 * The embedded locker info fills four columns from index on; a null info leaves them NULL.
	 */
	private static void __bindLockerInfo(SupportSQLiteStatement statement, int index, ParcelLockerInfo info) {
		// All four columns get NULL, and __lockerInfo reads a NULL lockerName as no info, so a
		// null info round-trips to null.
		if (info == null) {
			for (int i = 0; i < 4; i++) {
				statement.bindNull(index + i);
			}
			return;
		}
		// With an info present, the name, id and animation url are bound with bindString and must
		// be non-null. The compartment id is stored as a long.
		statement.bindString(index, info.getLockerName());
		statement.bindString(index + 1, info.getLockerId());
		statement.bindLong(index + 2, info.getCompartmentId());
		statement.bindString(index + 3, info.getAnimationUrl());
	}

	// ---- inserts ----

	private <T> void __insert(EntityInsertionAdapter<T> adapter, Iterable<? extends T> entities) {
		// Throws if called from inside a suspending transaction. The transaction makes a list
		// all-or-nothing: if any entity fails, endTransaction runs without success and rolls back
		// the whole list.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			adapter.insert(entities);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * The single-entity form runs one insert in its own transaction, with the same rule on
	 * suspending transactions.
	 */
	private <T> void __insert(EntityInsertionAdapter<T> adapter, T entity) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			adapter.insert(entity);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void onEvents(List<ParcelEvent> events) {
		// Each list callback inserts its whole list in one transaction per call. An empty list
		// commits without writing anything.
		__insert(__insertionAdapterOfParcelEvent, events);
	}

	@Override
	public void onParcelUpdates(List<ParcelInfo> parcelUpdates) {
		__insert(__insertionAdapterOfParcelInfo, parcelUpdates);
	}

	@Override
	public void onOtherAggregates(List<CustomsPriceEntry> otherAggregates) {
		// These aggregates are customs price entries and are written to customs_price_item.
		__insert(__insertionAdapterOfCustomsPriceEntry, otherAggregates);
	}

	@Override
	public void onTimestamps(List<CustomsParcelContentItem> timestamps) {
		// The timestamps callback carries customs content items and writes them to
		// customs_parcel_content.
		__insert(__insertionAdapterOfCustomsParcelContentItem, timestamps);
	}

	@Override
	public void onRecipients(List<RecipientData> recipients) {
		__insert(__insertionAdapterOfRecipientData, recipients);
	}

	@Override
	public void onSenders(List<SenderData> senders) {
		__insert(__insertionAdapterOfSenderData, senders);
	}

	@Override
	public void onBrandings(List<ParcelBranding> brandings) {
		__insert(__insertionAdapterOfParcelBranding, brandings);
	}

	@Override
	public void onTransports(List<TransportData> transports) {
		__insert(__insertionAdapterOfTransportData, transports);
	}

	/**
	 * The routes are pick-up point models, stored with the pick-up point DAO's insert.
	 */
	@Override
	public void onRoutes(List routes) {
		// A new PickUpPointDaoImpl is built on this same __db for each call, so its writes go to
		// the same database and reach the same invalidation tracker as the parcel reads.
		new PickUpPointDaoImpl(__db).insertPoints(routes);
	}

	@Override
	public void onPickupPoints(List<ParcelFeature> pickupPoints) {
		// The pickupPoints callback carries parcel features, which are stored in parcel_feature
		// and read back by __fillParts in _id order.
		__insert(__insertionAdapterOfParcelFeature, pickupPoints);
	}

	@Override
	public void onFallbackDeliveries(List<MailboxFallbackOptions> fallbackDeliveries) {
		// The fallback deliveries are mailbox fallback options, stored in fallback_delivery_option
		// keyed by their index.
		__insert(__insertionAdapterOfMailboxFallbackOptions, fallbackDeliveries);
	}

	@Override
	public void onDiscountCode(ParcelDiscount discount) {
		// Single-entity callbacks use the one-entity __insert. The discount lands in
		// parcel_discount_code.
		__insert(__insertionAdapterOfParcelDiscount, discount);
	}

	@Override
	public void onHomeDelivery(HomeDeliveryData homeDelivery) {
		// For each delivery table, __fillParts reads back only the first row it finds for a parcel
		// number.
		__insert(__insertionAdapterOfHomeDeliveryData, homeDelivery);
	}

	@Override
	public void onParcelMachineDelivery(ParcelMachineDeliveryData machineDelivery) {
		__insert(__insertionAdapterOfParcelMachineDeliveryData, machineDelivery);
	}

	@Override
	public void onPibDelivery(PibDeliveryData pibDelivery) {
		__insert(__insertionAdapterOfPibDeliveryData, pibDelivery);
	}

	@Override
	public void onMailboxDelivery(MailboxDeliveryData mailboxDelivery) {
		__insert(__insertionAdapterOfMailboxDeliveryData, mailboxDelivery);
	}

	@Override
	public void onParcelLockerDelivery(ParcelLockerDeliveryData parcelLockerDelivery) {
		__insert(__insertionAdapterOfParcelLockerDeliveryData, parcelLockerDelivery);
	}

	@Override
	public void onCustomsTaxes(List<CustomsTaxRecord> tax) {
		__insert(__insertionAdapterOfCustomsTaxRecord, tax);
	}

	@Override
	public void onParcelLockerSenderDelivery(ParcelLockerSenderDeliveryInfo parcelLockerSenderDeliveryInfo) {
		__insert(__insertionAdapterOfParcelLockerSenderDeliveryInfo, parcelLockerSenderDeliveryInfo);
	}

	@Override
	public void onPibSenderDelivery(PibSenderDeliveryInfo pibSenderDeliveryInfo) {
		__insert(__insertionAdapterOfPibSenderDeliveryInfo, pibSenderDeliveryInfo);
	}

	@Override
	public void onMailboxSenderDelivery(MailboxSenderDeliveryInfo mailboxSenderDeliveryInfo) {
		__insert(__insertionAdapterOfMailboxSenderDeliveryInfo, mailboxSenderDeliveryInfo);
	}

	@Override
	public void onDeliveryTime(ParcelDeliveryWindow parcelFallbackDeliveryData) {
		// Despite the parameter name, this writes a ParcelDeliveryWindow into
		// parcel_delivery_time.
		__insert(__insertionAdapterOfParcelDeliveryWindow, parcelFallbackDeliveryData);
	}

	@Override
	public void onFallbackBagOnDoorDelivery(FallbackBagOnDoorParcel parcelFallbackBagDeliveryData) {
		__insert(__insertionAdapterOfFallbackBagOnDoorParcel, parcelFallbackBagDeliveryData);
	}

	@Override
	public void onFallbackPibDelivery(FallbackPibParcel fallbackPibParcelData) {
		__insert(__insertionAdapterOfFallbackPibParcel, fallbackPibParcelData);
	}

	/**
	 * Removes every stored part of these parcels in one transaction.
	 */
	@Override
	public void onParcelNumbers(List<String> parcelNumbers) {
		// The per-table deletes each begin their own transaction, nested inside this one. On
		// Android, a nested transaction that ends without success makes the outer one roll back,
		// so the numbers are removed from all tables or from none.
		__db.beginTransaction();
		try {
			ParcelEventHandler.ParcelEventDispatcher.dispatchParcelNumbers(ParcelDao.this, parcelNumbers);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	// ---- deletes, one table each ----

	private void __delete(SharedSQLiteStatement statement, String parcelNumber) {
		// The statement is acquired and bound before the transaction and released in the outer
		// finally. It goes back to the shared statement even when the delete or the commit throws.
		__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = statement.acquire();
		_stmt.bindString(1, parcelNumber);
		try {
			__db.beginTransaction();
			try {
				// A number with no rows deletes nothing and still commits.
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			statement.release(_stmt);
		}
	}

	@Override
	public void onTrackingStarted(String parcelNumber) {
		// Removes the parcel row itself. Once it is gone, reads skip the parcel even if child rows
		// remain, because __readParcels starts from parcel rows.
		__delete(__preparedStmtOfDeleteParcel, parcelNumber);
	}

	@Override
	public void onParcelOpened(String parcelNumber) {
		// Removes the recipient row, so the next read leaves the recipient unset on the assembler.
		__delete(__preparedStmtOfDeleteRecipient, parcelNumber);
	}

	@Override
	public void onNotificationSent(String parcelNumber) {
		__delete(__preparedStmtOfDeleteSender, parcelNumber);
	}

	@Override
	public void onRecipientVerified(String parcelNumber) {
		__delete(__preparedStmtOfDeleteBranding, parcelNumber);
	}

	@Override
	public void onParcelUnfavored(String parcelNumber) {
		__delete(__preparedStmtOfDeleteFeatures, parcelNumber);
	}

	@Override
	public void onParcelDeselected(String parcelNumber) {
		// Removes every event of the parcel. Events inserted afterwards form the whole list that
		// __fillParts returns.
		__delete(__preparedStmtOfDeleteEvents, parcelNumber);
	}

	@Override
	public void onParcelExpired(String parcelNumber) {
		__delete(__preparedStmtOfDeleteTransport, parcelNumber);
	}

	@Override
	public void onDeliveryChecked(String parcelNumber) {
		__delete(__preparedStmtOfDeletePibDelivery, parcelNumber);
	}

	@Override
	public void onParcelRestored(String parcelNumber) {
		// Clears the parcel's row in parcel_parcel_locker_delivery, so the locker delivery is left
		// unset on the next read.
		__delete(__preparedStmtOfDeleteParcelLockerDelivery, parcelNumber);
	}

	@Override
	public void onParcelTagged(String parcelNumber) {
		__delete(__preparedStmtOfDeleteHomeDelivery, parcelNumber);
	}

	@Override
	public void onParcelSelected(String parcelNumber) {
		__delete(__preparedStmtOfDeleteMachineDelivery, parcelNumber);
	}

	@Override
	public void onEventLogged(String parcelNumber) {
		// Removes every discount-code row of the parcel, not only the one __fillParts would read.
		__delete(__preparedStmtOfDeleteDiscountCodes, parcelNumber);
	}

	@Override
	public void onParcelFavored(String parcelNumber) {
		__delete(__preparedStmtOfDeletePibSenderDelivery, parcelNumber);
	}

	@Override
	public void onParcelPinned(String parcelNumber) {
		__delete(__preparedStmtOfDeleteMailboxSenderDelivery, parcelNumber);
	}

	@Override
	public void onParcelArchived(String parcelNumber) {
		// Clears the parcel's customs tax record. The price items and content items are cleared by
		// their own callbacks.
		__delete(__preparedStmtOfDeleteCustomsTax, parcelNumber);
	}

	@Override
	public void onStatusRefreshed(String parcelNumber) {
		__delete(__preparedStmtOfDeleteMailboxDelivery, parcelNumber);
	}

	@Override
	public void onParcelClosed(String parcelNumber) {
		__delete(__preparedStmtOfDeleteCustomsPriceItems, parcelNumber);
	}

	@Override
	public void onTrackingStopped(String parcelNumber) {
		// Removes every customs content item stored for the parcel.
		__delete(__preparedStmtOfDeleteCustomsParcelContent, parcelNumber);
	}

	@Override
	public void onLastEventRecorded(String parcelNumber) {
		__delete(__preparedStmtOfDeleteFallbackBagOnDoor, parcelNumber);
	}

	@Override
	public void onParcelCopied(String parcelNumber) {
		__delete(__preparedStmtOfDeleteFallbackPib, parcelNumber);
	}

	@Override
	public void onParcelMoved(String parcelNumber) {
		__delete(__preparedStmtOfDeleteFallbackOptions, parcelNumber);
	}

	@Override
	public void onParcelUntagged(String parcelNumber) {
		// Clears the stored delivery time, including both window columns.
		__delete(__preparedStmtOfDeleteDeliveryTime, parcelNumber);
	}

	@Override
	public void onParcelShared(String parcelNumber) {
		// Clears the sender locker delivery, which is the last table in this set of deletes.
		__delete(__preparedStmtOfDeleteParcelLockerSenderDelivery, parcelNumber);
	}

	// ---- queries ----

	/**
	 * The tables a parcel read touches; a change to any of them re-runs an observed query.
	 */
	private static final String[] __parcelTables = new String[]{"parcel_recipient", "parcel_sender", "parcel_branding", "parcel_feature", "parcel_event", "parcel_transport", "parcel_pib_delivery", "parcel_parcel_locker_delivery", "parcel_home_delivery", "parcel_machine_delivery", "glow_delivery_info", "parcel_discount_code", "parcel_pib_sender_delivery", "parcel_mailbox_sender_delivery", "customs_tax", "parcel_mailbox_delivery", "customs_price_item", "customs_parcel_content", "fallback_bag_on_door_delivery", "fallback_pib_delivery", "fallback_delivery_option", "parcel_delivery_time", "parcel_locker_sender_delivery", "pick_up_point", "pick_up_point_feature", "parcel"};

	/**
	 * Emits the number of parcel rows and re-counts whenever Room reports a change to the parcel
	 * table. Changes to child tables alone don't trigger a new count.
	 */
	@Override
	public Flow<Integer> getStatusSource() {
		final String _sql = "SELECT COUNT(*) FROM parcel";
		// The statement is acquired once for the flow's lifetime and reused on every re-count. It
		// goes back only in finalize, when the callable is garbage-collected.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return CoroutinesRoom.createFlow(__db, false, new String[]{"parcel"}, new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// COUNT(*) yields one row. The 0 fallback covers a cursor that has none.
					return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public List<ParcelDataAssembler> listStatuses(SupportSQLiteQuery statusQuery) {
		// The transaction reads the parcel rows and all their child rows as one consistent
		// snapshot. The assertion makes this throw if it is called inside a suspending
		// transaction.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			List<ParcelDataAssembler> _result = __readParcels(statusQuery);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public Flow<List<ParcelDataAssembler>> createStatus(final SupportSQLiteQuery statusQuery) {
		// true makes Room run the callable in a transaction. With __parcelTables as the watched
		// list, a write to any child table, to glow info or to pick-up points re-emits the full
		// list.
		return CoroutinesRoom.createFlow(__db, true, __parcelTables, new Callable<List<ParcelDataAssembler>>() {
			@Override
			public List<ParcelDataAssembler> call() throws Exception {
				__db.beginTransaction();
				try {
					List<ParcelDataAssembler> _result = __readParcels(statusQuery);
					__db.setTransactionSuccessful();
					return _result;
				} finally {
					__db.endTransaction();
				}
			}
		});
	}

	/**
	 * Pages through the query with LIMIT/OFFSET; the key is the offset of the page. The source is
	 * invalidated when any parcel table changes, so the pager builds a new one.
	 */
	@Override
	public PagingSource<Integer, ParcelData> createTimeline(final SupportSQLiteQuery statusQuery) {
		final PagingSource<Integer, ParcelData> _source = new PagingSource<Integer, ParcelData>() {
			@Override
			public Integer getRefreshKey(PagingState<Integer, ParcelData> state) {
				// Centres the reload on the anchor. For an anchor of 45 and an initialLoadSize of
				// 60, the key is 15; an anchor of 10 gives max(0, -20), which is 0. With no anchor
				// the key is null, and load then starts at offset 0.
				Integer anchor = state.getAnchorPosition();
				return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
			}

			@Override
			public Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, ParcelData>> continuation) {
				// A null key is the first load and reads from offset 0. The load size can differ
				// between the initial and later loads, so it is taken from params each time.
				int offset = params.getKey() == null ? 0 : params.getKey();
				int limit = params.getLoadSize();
				// The caller's arguments come first, then LIMIT and OFFSET, matching the
				// placeholders of the wrapped SQL. A query with one argument, a limit of 20 and an
				// offset of 40 gives [arg, 20, 40].
				Object[] args = new Object[statusQuery.getArgCount() + 2];
				int i = 0;
				if (statusQuery instanceof SimpleSQLiteQuery) {
					for (; i < args.length - 2; i++) {
						args[i] = __argAt((SimpleSQLiteQuery) statusQuery, i);
					}
				}
				args[i] = limit;
				args[i + 1] = offset;
				// Read off the collector's thread, as Room's own paging sources do.
				return CoroutinesRoom.execute(__db, false, new Callable<PagingSource.LoadResult<Integer, ParcelData>>() {
					@Override
					public PagingSource.LoadResult<Integer, ParcelData> call() {
						// The caller's SQL becomes a subquery, so its WHERE and ORDER BY stay
						// intact and the page is cut from its result. Each page goes through
						// listStatuses, with its own transaction and child-table reads.
						List<ParcelDataAssembler> rows = listStatuses(new SimpleSQLiteQuery("SELECT * FROM (" + statusQuery.getSql() + ") LIMIT ? OFFSET ?", args));
						List<ParcelData> data = new ArrayList<>(rows.size());
						for (ParcelDataAssembler row : rows) {
							data.add(row.buildParcelData());
						}
						// prevKey is null on the first page and otherwise steps back one load
						// size, clamped at 0. nextKey is null once a page comes back short. For
						// offset 40, limit 20 and 20 rows, the keys are 20 and 60; with 7 rows,
						// nextKey is null. For offset 10 and limit 20, prevKey is 0.
						return new PagingSource.LoadResult.Page<Integer, ParcelData>(data, offset == 0 ? null : Math.max(0, offset - limit), data.size() < limit ? null : offset + data.size());
					}
				}, continuation);
			}
		};
		// Any write to a parcel table invalidates the whole source, and the pager then asks
		// createTimeline for a new one.
		final androidx.room.InvalidationTracker.Observer _observer = new androidx.room.InvalidationTracker.Observer(__parcelTables) {
			@Override
			public void onInvalidated(java.util.Set<String> tables) {
				_source.invalidate();
			}
		};
		// The observer is added weakly, so the tracker alone doesn't keep it alive. The source's
		// invalidated callback below holds a reference to it until then.
		__db.getInvalidationTracker().addWeakObserver(_observer);
		_source.registerInvalidatedCallback(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
			@Override
			public kotlin.Unit invoke() {
				// An invalidated source doesn't load again, so the observer is detached and stops
				// reporting to it.
				__db.getInvalidationTracker().removeObserver(_observer);
				return kotlin.Unit.INSTANCE;
			}
		});
		return _source;
	}

	/**
	 * Reads one bind argument back out of a SimpleSQLiteQuery by binding it to a recording program.
	 */
	private static Object __argAt(SimpleSQLiteQuery query, final int index) {
		// bindTo calls the program once per argument with 1-based indexes, so only the call at
		// index + 1 is kept; for index 0, that is the first argument. Longs and doubles come back
		// boxed, and a NULL comes back as null.
		final Object[] _holder = new Object[1];
		query.bindTo(new androidx.sqlite.db.SupportSQLiteProgram() {
			public void bindNull(int i) { if (i == index + 1) _holder[0] = null; }
			public void bindLong(int i, long v) { if (i == index + 1) _holder[0] = v; }
			public void bindDouble(int i, double v) { if (i == index + 1) _holder[0] = v; }
			public void bindString(int i, String v) { if (i == index + 1) _holder[0] = v; }
			public void bindBlob(int i, byte[] v) { if (i == index + 1) _holder[0] = v; }
			// Nothing is bound for real, so clearing and closing have nothing to release.
			public void clearBindings() { }
			public void close() { }
		});
		return _holder[0];
	}

	/**
	 * One assembler per parcel row, each filled with the parcel's parts from the child tables and
	 * its pick-up points with their features.
	 */
	private List<ParcelDataAssembler> __readParcels(SupportSQLiteQuery query) {
		// The caller's query must return the parcel table's columns by name. Status, direction,
		// product_name and product_group go through valueOf, which throws on a missing column or
		// an unknown name, while a missing nullable column simply reads as null.
		final Cursor _cursor = DBUtil.query(__db, query, true, null);
		final List<ParcelDataAssembler> _result = new ArrayList<>(_cursor.getCount());
		try {
			while (_cursor.moveToNext()) {
				final ParcelDataAssembler _item = new ParcelDataAssembler();
				final ParcelInfo _info = new ParcelInfo(
						__string(_cursor, "consignment_number"),
						__string(_cursor, "parcel_number"),
						ParcelStatus.valueOf(__string(_cursor, "status")),
						__string(_cursor, "user_chosen_name"),
						ParcelDirection.valueOf(__string(_cursor, "direction")),
						__typeConverters.stringToDimensions(__string(_cursor, "dimensions")),
						__double(_cursor, "weight_in_kg"),
						ProductName.valueOf(__string(_cursor, "product_name")),
						ProductGroup.valueOf(__string(_cursor, "product_group")),
						__string(_cursor, "delivery_pick_up_point_id"),
						__string(_cursor, "sender_delivery_pick_up_point_id"),
						__typeConverters.stringToDateTime(__string(_cursor, "expires_at")),
						__typeConverters.stringToStringList(__string(_cursor, "parcel_numbers_in_consignment")));
				_item.parcelDbEntity = _info;
				// __fillParts runs 23 child-table queries for each parcel row, plus the pick-up
				// point lookups, all inside the caller's transaction. A read of N parcels
				// therefore costs N times that many queries.
				__fillParts(_item, _info);
				_result.add(_item);
			}
		} finally {
			_cursor.close();
		}
		return _result;
	}

	private void __fillParts(ParcelDataAssembler _item, ParcelInfo _info) {
		final String _number = _info.getParcelNumber();
		// Single-row parts use moveToFirst. A missing row leaves that part unset on the assembler,
		// and any rows after the first are ignored.
		Cursor c = __query("SELECT * FROM `parcel_recipient` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setRecipientSource(new RecipientData(_number, __string(c, "name"), __string(c, "postal_code"), __string(c, "address"), __string(c, "city"),
						__typeConverters.stringToPhoneNumber(__string(c, "phone_number")), __string(c, "email"),
						__typeConverters.stringToPhoneNumber(__string(c, "shared_access_phone_number")), __int(c, "bankid_authenticated") != 0));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_sender` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setSenderSource(new SenderData(_number, __string(c, "name"), __typeConverters.stringToPhoneNumber(__string(c, "phone_number")), __string(c, "email"), __string(c, "icon_url")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_branding` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				String bannerUrl = __string(c, "banner_image_url");
				String contentUrl = __string(c, "content_image_url");
				String linkUrl = __string(c, "store_link_url");
				// The url alone decides whether an image or link exists. For example, a row with a
				// banner_image_text but a NULL banner_image_url gives no banner at all.
				_item.setParcelInfo(new ParcelBranding(_number,
						bannerUrl == null ? null : new ServerImage(bannerUrl, __string(c, "banner_image_text")),
						contentUrl == null ? null : new ServerImage(contentUrl, __string(c, "content_image_text")),
						__string(c, "title"), __string(c, "description"),
						linkUrl == null ? null : new ServerLink(linkUrl, __string(c, "store_link_text"))));
			}
		} finally {
			c.close();
		}
		// List parts are always set, possibly to an empty list, and come back in _id order, which
		// follows the sequence given on insert.
		c = __query("SELECT * FROM `parcel_feature` WHERE `_parcel_number` = ? ORDER BY `_id`", _number);
		try {
			List<ParcelFeature> features = new ArrayList<>(c.getCount());
			while (c.moveToNext()) {
				features.add(new ParcelFeature(__int(c, "_id"), _number, FeatureId.valueOf(__string(c, "id")), __string(c, "url"), __string(c, "title"), __string(c, "description"),
						__typeConverters.stringToDateTime(__string(c, "date"))));
			}
			_item.setParcelItems(features);
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_event` WHERE `_parcel_number` = ? ORDER BY `_id`", _number);
		try {
			List<ParcelEvent> events = new ArrayList<>(c.getCount());
			while (c.moveToNext()) {
				String cause = __string(c, "cause");
				// A NULL cause reads back as a null cause, so valueOf only ever sees a stored
				// name.
				events.add(new ParcelEvent(__int(c, "_id"), _number, __typeConverters.stringToDateTime(__string(c, "date")), __string(c, "city"), __string(c, "description"),
						EventType.valueOf(__string(c, "type")), cause == null ? null : EventCause.valueOf(cause)));
			}
			_item.setEvents(events);
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_transport` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setTransportSource(new TransportData(_number, TransportType.valueOf(__string(c, "type")), __int(c, "electric") != 0));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_pib_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				// __integer keeps NULL amounts as null. The progress percentage is read through
				// __int, so a missing column reads as 0.
				_item.setMailboxFactory(new PibDeliveryData(_number, DeliveryType.valueOf(__string(c, "type")), __string(c, "pick_up_point_id"), __string(c, "pick_up_code"),
						__string(c, "pick_up_qr_code"), __string(c, "shelf_number"), __date(c, "deadline_date"), __integer(c, "customs_in_ore"),
						__integer(c, "cash_on_delivery_in_ore"), __date(c, "extend_deadline_to"), PibPermission.valueOf(__string(c, "permission")),
						__int(c, "progress_percentage_based_on_events")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_parcel_locker_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				// The locker columns become a ParcelLockerInfo only when the locker name is
				// non-NULL, as decided in __lockerInfo.
				_item.setDeliveryFactory(new ParcelLockerDeliveryData(_number, DeliveryType.valueOf(__string(c, "type")), __string(c, "pick_up_point_id"),
						__date(c, "deadline_date"), __date(c, "extend_deadline_to"), ParcelLockerPermission.valueOf(__string(c, "permission")),
						__int(c, "progress_percentage_based_on_events"), __lockerInfo(c)));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_home_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setTimeFactory(new HomeDeliveryData(_number, DeliveryType.valueOf(__string(c, "type")), __int(c, "abandonment_consent") != 0,
						__int(c, "progress_percentage_based_on_events"), __typeConverters.stringToHomeDeliveryOptions(__string(c, "options"))));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_machine_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setPickUpFactory(new ParcelMachineDeliveryData(_number, DeliveryType.valueOf(__string(c, "type")), __int(c, "progress_percentage_based_on_events"),
						__string(c, "pick_up_point_id"), __date(c, "deadline_date"), __date(c, "extend_deadline_to"), __string(c, "pin_code")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_mailbox_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setFallbackFactory(new MailboxDeliveryData(_number, DeliveryType.valueOf(__string(c, "type")), __int(c, "progress_percentage_based_on_events")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_discount_code` WHERE `_parcel_number` = ? ORDER BY `_id`", _number);
		try {
			// Only the first row by _id is kept. With discount rows of _id 3 and 7, the assembler
			// gets the row with _id 3.
			if (c.moveToFirst()) {
				_item.setDiscountSource(new ParcelDiscount(__int(c, "_id"), _number, __string(c, "code"), __string(c, "description"), __int(c, "percent"), __string(c, "url"), __date(c, "expiryDate")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_pib_sender_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setSenderDeliverySource(new PibSenderDeliveryInfo(_number, SenderDeliveryType.valueOf(__string(c, "type")), __date(c, "product_expiration_display_date"),
						__string(c, "qr_code"), __string(c, "label_uri")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_mailbox_sender_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				// The pick-up status is optional, so valueOf runs only on a non-NULL name.
				String status = __string(c, "pick_up_status");
				_item.setParcelLockerSource(new MailboxSenderDeliveryInfo(_number, SenderDeliveryType.valueOf(__string(c, "type")), __date(c, "product_expiration_display_date"),
						__string(c, "qr_code"), __string(c, "label_uri"), __date(c, "reservation_expiration_date"), __date(c, "delivery_expiration_date"),
						status == null ? null : PickUpStatus.valueOf(status)));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_locker_sender_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				// The locker sender constructor takes the locker info before the pick-up point id,
				// which is the reverse of the column order in the table.
				_item.setParcelLockerSenderSource(new ParcelLockerSenderDeliveryInfo(_number, SenderDeliveryType.valueOf(__string(c, "type")), __date(c, "product_expiration_display_date"),
						__string(c, "qr_code"), __string(c, "label_uri"), __date(c, "reservation_expiration_date"), __lockerInfo(c), __string(c, "pick_up_point_id")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `customs_tax` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setCustomsSource(new CustomsTaxRecord(_number, BeldaTixStatus.valueOf(__string(c, "status")), __int(c, "total_amount_in_ore"), __date(c, "due_date")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `customs_price_item` WHERE `_parcel_number` = ? ORDER BY `id`", _number);
		try {
			List<CustomsPriceEntry> fees = new ArrayList<>(c.getCount());
			while (c.moveToNext()) {
				fees.add(new CustomsPriceEntry(__int(c, "id"), _number, __string(c, "description"), __int(c, "amount_in_ore")));
			}
			_item.setCustomsFees(fees);
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `customs_parcel_content` WHERE `_parcel_number` = ? ORDER BY `id`", _number);
		try {
			List<CustomsParcelContentItem> items = new ArrayList<>(c.getCount());
			while (c.moveToNext()) {
				items.add(new CustomsParcelContentItem(__int(c, "id"), _number, __string(c, "description"), __string(c, "currency_code"), __int(c, "amount_in_subunit")));
			}
			_item.setCustomsItems(items);
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `fallback_bag_on_door_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				// The house type is optional. A NULL stays null instead of reaching
				// HouseType.valueOf.
				String houseType = __string(c, "house_type");
				_item.setFallbackSource(new FallbackBagOnDoorParcel(_number, FallbackDeliveryType.valueOf(__string(c, "type")), houseType == null ? null : HouseType.valueOf(houseType),
						__string(c, "floor"), __string(c, "description")));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `fallback_pib_delivery` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				_item.setParcelLockerFallbackSource(new FallbackPibParcel(_number, FallbackDeliveryType.valueOf(__string(c, "type"))));
			}
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `fallback_delivery_option` WHERE `_parcel_number` = ? ORDER BY `_id`", _number);
		try {
			List<MailboxFallbackOptions> options = new ArrayList<>(c.getCount());
			while (c.moveToNext()) {
				options.add(new MailboxFallbackOptions(__int(c, "_id"), _number, FallbackDeliveryType.valueOf(__string(c, "type"))));
			}
			_item.setFallbackEntries(options);
		} finally {
			c.close();
		}
		c = __query("SELECT * FROM `parcel_delivery_time` WHERE `_parcel_number` = ?", _number);
		try {
			if (c.moveToFirst()) {
				ZonedDateTime start = __date(c, "delivery_window_start");
				ZonedDateTime end = __date(c, "delivery_window_end");
				// A delivery window needs both ends. If either column is NULL the window is null,
				// while the date is still read.
				_item.setDeliveryTimeSource(new ParcelDeliveryWindow(_number, __date(c, "date"), start == null || end == null ? null : new DeliveryWindow(start, end)));
			}
		} finally {
			c.close();
		}
		// Glow info is looked up by consignment_number, not parcel number, so every parcel of one
		// consignment gets the same details.
		c = __query("SELECT * FROM `glow_delivery_info` WHERE `consignment_number` = ?", _info.getConsignmentNumber());
		try {
			if (c.moveToFirst()) {
				String fuelCategory = __string(c, "fuel_category");
				String fuelType = __string(c, "fuel_type");
				// Flags are read through __int as != 0, the fuel enums may be NULL, and state goes
				// straight through GlowState.valueOf, so a row must carry a state.
				_item.setGlowInfo(new GlowDeliveryDetails(__typeConverters.stringToTimeWindows(__string(c, "available_delivery_time_windows")), __int(c, "allow_flex_delivery") != 0,
						_info.getConsignmentNumber(), __typeConverters.stringToLocation(__string(c, "courier_location")), __typeConverters.stringToLocation(__string(c, "delivery_location")),
						__typeConverters.stringToDeviation(__string(c, "deviation")), __typeConverters.stringToDeliveryTime(__string(c, "estimated_delivery_time")),
						__typeConverters.stringToTimeWindow(__string(c, "estimated_delivery_time_window")), __typeConverters.stringToFlex(__string(c, "flex")),
						__int(c, "flex_delivery_ordered") != 0, __typeConverters.stringToFlexDeliveryLocations(__string(c, "flex_delivery_locations")),
						fuelCategory == null ? null : FuelCategory.valueOf(fuelCategory), fuelType == null ? null : FuelType.valueOf(fuelType),
						__integer(c, "number_of_stops_left"), GlowState.valueOf(__string(c, "state")), __int(c, "parcel_box") != 0,
						__string(c, "tracking_url"), __string(c, "lock_code")));
			}
		} finally {
			c.close();
		}
		// The pick-up point is attached only when the id is set and a matching point row exists.
		// Its features are then read separately by the same id.
		if (_info.getPickUpPointId() != null) {
			PickUpPointAssembler point = __pickUpPoint(_info.getPickUpPointId());
			if (point != null) {
				_item.setPickUpPointDb(point.getPickUpPointDb());
				_item.setPickUpPointEntries(__pickUpPointFeatures(_info.getPickUpPointId()));
			}
		}
		// The sender pick-up point follows the same rule, filling the sender fields of the
		// assembler.
		if (_info.getSenderPickUpPointId() != null) {
			PickUpPointAssembler point = __pickUpPoint(_info.getSenderPickUpPointId());
			if (point != null) {
				_item.setSenderPickUpPointDb(point.getPickUpPointDb());
				_item.setSenderPickUpEntries(__pickUpPointFeatures(_info.getSenderPickUpPointId()));
			}
		}
	}

	private PickUpPointAssembler __pickUpPoint(String id) {
		// Reuses PickUpPointDaoImpl's reader on this database. If several rows share the id only
		// the first is taken, and no row gives null.
		List<PickUpPointAssembler> points = new PickUpPointDaoImpl(__db).queryPoints(new SimpleSQLiteQuery("SELECT * FROM pick_up_point WHERE id = ?", new Object[]{id}));
		return points.isEmpty() ? null : points.get(0);
	}

	private List<PickUpPointFeatureItem> __pickUpPointFeatures(String id) {
		// This query has no ORDER BY, so features come back in whatever order SQLite returns them.
		// Each stored name must match a PickUpPointFeature constant.
		Cursor c = __query("SELECT `feature` FROM `pick_up_point_feature` WHERE `pick_up_point_id` = ?", id);
		try {
			List<PickUpPointFeatureItem> features = new ArrayList<>(c.getCount());
			while (c.moveToNext()) {
				features.add(new PickUpPointFeatureItem(id, PickUpPointFeature.valueOf(c.getString(0))));
			}
			return features;
		} finally {
			c.close();
		}
	}

	/**
	 * Runs a query with one string argument and returns its cursor, which every caller here closes
	 * in a finally.
	 */
	private Cursor __query(String sql, String arg) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
		_statement.bindString(1, arg);
		try {
			return DBUtil.query(__db, _statement, false, null);
		} finally {
			_statement.release();
		}
	}

	/**
	 * The locker name decides whether there is locker info at all; the other three columns are
	 * read only then. This mirrors the null handling in __bindLockerInfo.
	 */
	private ParcelLockerInfo __lockerInfo(Cursor c) {
		String lockerName = __string(c, "parcel_locker_info_lockerName");
		if (lockerName == null) {
			return null;
		}
		return new ParcelLockerInfo(lockerName, __string(c, "parcel_locker_info_lockerId"), __int(c, "parcel_locker_info_compartmentId"), __string(c, "parcel_locker_info_animationUrl"));
	}

	/**
	 * A NULL or missing date column reaches stringToDateTime as null.
	 */
	private ZonedDateTime __date(Cursor c, String column) {
		return __typeConverters.stringToDateTime(__string(c, column));
	}

	/**
	 * CursorUtil.getColumnIndex gives -1 for a column the cursor lacks. Such a column reads as
	 * null, the same as a NULL value.
	 */
	private static String __string(Cursor c, String column) {
		int index = CursorUtil.getColumnIndex(c, column);
		return index == -1 || c.isNull(index) ? null : c.getString(index);
	}

	/**
	 * Unlike the other readers, a missing column reads as 0 rather than null. The boolean reads in
	 * __fillParts turn that into false.
	 */
	private static int __int(Cursor c, String column) {
		int index = CursorUtil.getColumnIndex(c, column);
		return index == -1 ? 0 : c.getInt(index);
	}

	/**
	 * A missing column and a NULL value both read as null, so optional counts and amounts stay
	 * distinct from 0.
	 */
	private static Integer __integer(Cursor c, String column) {
		int index = CursorUtil.getColumnIndex(c, column);
		return index == -1 || c.isNull(index) ? null : c.getInt(index);
	}

	/**
	 * Used for weight_in_kg: a NULL or missing weight reads as null.
	 */
	private static Double __double(Cursor c, String column) {
		int index = CursorUtil.getColumnIndex(c, column);
		return index == -1 || c.isNull(index) ? null : c.getDouble(index);
	}

	/**
	 * The DAO asks Room to supply no type converters, because it builds its own TypeConverters
	 * instance.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
