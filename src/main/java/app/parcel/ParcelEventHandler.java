/*
 * Declares a sink with one callback per kind of record derived from a parcel, plus a few query
 * methods, and a static dispatcher that turns a batch of Parcel objects or parcel numbers into
 * calls on that sink. dispatchParcels first makes one call per batch-wide category, each list
 * keyed by parcel number. It then walks the parcels again and makes per-parcel calls for delivery
 * variants, fallbacks, delivery time, sender delivery, features, events, discount and customs
 * items. dispatchParcelNumbers runs a fixed sequence of per-number callbacks for each number.
 */
package app.parcel;

import androidx.sqlite.db.SupportSQLiteQuery;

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
import app.parcel2.ParcelBranding;
import app.parcel2.ParcelDiscount;
import app.parcel2.ParcelEvent;
import app.parcel2.ParcelFeature;
import app.parcel2.ParcelInfo;
import app.parcel2.RecipientData;
import app.parcel2.SenderData;
import app.parcel2.TransportData;

import parcel.customs.CustomsParcelContentItem;
import parcel.customs.CustomsPriceEntry;
import parcel.customs.CustomsTaxRecord;
import parcel.detail.ParcelDataAssembler;

import androidx.paging.PagingSource;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.elements.Branding;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.MailboxSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelMachineDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;
import no.brarafen.sporing.controller.model.parcel.elements.Transport;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import pickuppoints.PickUpPointModel;

public interface ParcelEventHandler {

    /**
     * Called once per parcel rather than once per batch, with the events built from that parcel.
     */
    void onEvents(List<ParcelEvent> events);

    /**
     * The first call dispatchParcels makes: one entry per parcel in input order, so a duplicated
     * parcel appears twice.
     */
    void onParcelNumbers(List<String> parcelNumbers);

    /**
     * Gets one ParcelInfo per parcel, matching the numbers list in order and length.
     */
    void onParcelUpdates(List<ParcelInfo> parcelUpdates);

    /**
     * Per-parcel call and the last callback each parcel triggers in dispatchParcels.
     */
    void onOtherAggregates(List<CustomsPriceEntry> otherAggregates);

    /**
     * Receives, one parcel at a time, the CustomsParcelContentItem list built from that parcel.
     */
    void onTimestamps(List<CustomsParcelContentItem> timestamps);

    /**
     * This and getStatusSource, listStatuses and createStatus return values and are not called by
     * the dispatcher.
     */
    PagingSource<Integer, ParcelData> createTimeline(SupportSQLiteQuery statusQuery);

    void onTrackingStarted(String parcelNumber);

    void onParcelUnfavored(String parcelNumber);

    void onParcelOpened(String parcelNumber);

    /**
     * Only parcels with a non-null recipient contribute, so the list may be shorter than the
     * batch; it is still called once per batch even when empty.
     */
    void onRecipients(List<RecipientData> recipients);

    void onSenders(List<SenderData> senders);

    /**
     * Only brandings that are non-null and report isNotEmpty(), on parcels that have a sender,
     * reach this list.
     */
    void onBrandings(List<ParcelBranding> brandings);

    void onTransports(List<TransportData> transports);

    /**
     * Raw List: dispatchParcels fills it with PickUpPointModel objects built from the pick-up
     * point alone, without the parcel number the other batch lists carry.
     */
    void onRoutes(List routes);

    Flow<Integer> getStatusSource();

    /**
     * Called for every parcel, with no filter on the list passed.
     */
    void onPickupPoints(List<ParcelFeature> pickupPoints);

    List<ParcelDataAssembler> listStatuses(SupportSQLiteQuery statusQuery);

    Flow<List<ParcelDataAssembler>> createStatus(SupportSQLiteQuery statusQuery);

    void onParcelDeselected(String parcelNumber);

    void onParcelExpired(String parcelNumber);

    void onDeliveryChecked(String parcelNumber);

    void onParcelRestored(String parcelNumber);

    void onLastEventRecorded(String parcelNumber);

    void onParcelTagged(String parcelNumber);

    /**
     * Called once per parcel with a mailbox delivery, after any bag-on-door or PIB fallback
     * callback for that parcel.
     */
    void onFallbackDeliveries(List<MailboxFallbackOptions> fallbackDeliveries);

    void onParcelSelected(String parcelNumber);

    void onNotificationSent(String parcelNumber);

    void onParcelCopied(String parcelNumber);

    void onEventLogged(String parcelNumber);

    void onParcelFavored(String parcelNumber);

    /**
     * Per parcel, only when that parcel has a discount code.
     */
    void onDiscountCode(ParcelDiscount discount);

    void onParcelPinned(String parcelNumber);

    void onParcelArchived(String parcelNumber);

    void onStatusRefreshed(String parcelNumber);

    void onRecipientVerified(String parcelNumber);

    void onParcelClosed(String parcelNumber);

    void onTrackingStopped(String parcelNumber);

    void onParcelMoved(String parcelNumber);

    void onParcelUntagged(String parcelNumber);

    void onParcelShared(String parcelNumber);

    void onHomeDelivery(HomeDeliveryData homeDelivery);

    void onParcelMachineDelivery(ParcelMachineDeliveryData machineDelivery);

    void onPibDelivery(PibDeliveryData pibDelivery);

    void onMailboxDelivery(MailboxDeliveryData mailboxDelivery);

    void onParcelLockerDelivery(ParcelLockerDeliveryData parcelLockerDelivery);

    /**
     * Batch call with one record per parcel whose customs tax is non-null.
     */
    void onCustomsTaxes(List<CustomsTaxRecord> tax);

    void onParcelLockerSenderDelivery(ParcelLockerSenderDeliveryInfo parcelLockerSenderDeliveryInfo);

    void onPibSenderDelivery(PibSenderDeliveryInfo pibSenderDeliveryInfo);

    void onMailboxSenderDelivery(MailboxSenderDeliveryInfo mailboxSenderDeliveryInfo);

    /**
     * Called for any delivery type, including ones matching none of the five variants, whenever
     * both the delivery and its delivery time are non-null.
     */
    void onDeliveryTime(ParcelDeliveryWindow parcelFallbackDeliveryData);

    /**
     * At most one of this and onFallbackPibDelivery fires per mailbox parcel, and neither fires
     * for other delivery types.
     */
    void onFallbackBagOnDoorDelivery(FallbackBagOnDoorParcel parcelFallbackBagDeliveryData);

    void onFallbackPibDelivery(FallbackPibParcel fallbackPibParcelData);

    /**
     * Has no fields; both methods act only through the handler passed in.
     */
    abstract class ParcelEventDispatcher {

        /**
         * Splits each parcel into its parts and hands every part, paired with the parcel number it belongs to,
         * to the matching method of the handler.
         */
        public static void dispatchParcels(ParcelEventHandler handler, List<Parcel> parcels) {
            // Only the list is checked. A null handler fails at the first callback, even for an
            // empty list, and a null element fails at getParcelNumber().
            Intrinsics.checkNotNullParameter(parcels, "parcels");

            // collectionSizeOrDefault returns the list's size here, since a List is a Collection,
            // and exactly one number is added per parcel.
            ArrayList<String> parcelNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parcels, 10));
            for (Parcel parcel : parcels) {
                parcelNumbers.add(parcel.getParcelNumber());
            }
            handler.onParcelNumbers(parcelNumbers);

            ArrayList<ParcelInfo> parcelUpdates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parcels, 10));
            for (Parcel parcel : parcels) {
                parcelUpdates.add(new ParcelInfo(parcel));
            }
            handler.onParcelUpdates(parcelUpdates);

            // Lists for optional parts start unsized because only parcels having that part
            // contribute; three parcels with one missing recipient give two entries.
            ArrayList<RecipientData> recipients = new ArrayList<>();
            for (Parcel parcel : parcels) {
                final Recipient recipient = parcel.getRecipient();
                if (recipient != null) {
                    recipients.add(new RecipientData(parcel.getParcelNumber(), recipient));
                }
            }
            handler.onRecipients(recipients);

            ArrayList<SenderData> senders = new ArrayList<>();
            for (Parcel parcel : parcels) {
                final Sender sender = parcel.getSender();
                if (sender != null) {
                    senders.add(new SenderData(parcel.getParcelNumber(), sender));
                }
            }
            handler.onSenders(senders);

            ArrayList<ParcelBranding> brandings = new ArrayList<>();
            for (Parcel parcel : parcels) {
                final Sender sender = parcel.getSender();
                Branding branding;
                // The assignment inside the condition lets short-circuiting skip getBranding when
                // sender is null, so onBrandings can get fewer entries than onSenders.
                if (sender != null && (branding = sender.getBranding()) != null && branding.isNotEmpty()) {
                    brandings.add(new ParcelBranding(parcel.getParcelNumber(), branding));
                }
            }
            handler.onBrandings(brandings);

            ArrayList<TransportData> transports = new ArrayList<>();
            for (Parcel parcel : parcels) {
                final Transport transport = parcel.getTransport();
                if (transport != null) {
                    transports.add(new TransportData(parcel.getParcelNumber(), transport));
                }
            }
            handler.onTransports(transports);

            // Each parcel's pick-up point, stored with the pick-up points so the parcel's delivery finds it.
            ArrayList<PickUpPointModel> routes = new ArrayList<>();
            for (Parcel parcel : parcels) {
                final PickUpPoint pickUpPoint = parcel.getPickUpPoint();
                if (pickUpPoint != null) {
                    routes.add(new PickUpPointModel(pickUpPoint));
                }
            }
            handler.onRoutes(routes);

            ArrayList<CustomsTaxRecord> customsTaxes = new ArrayList<>();
            for (Parcel parcel : parcels) {
                final CustomsTax customsTax = parcel.getCustomsTax();
                if (customsTax != null) {
                    customsTaxes.add(new CustomsTaxRecord(parcel.getParcelNumber(), customsTax));
                }
            }
            handler.onCustomsTaxes(customsTaxes);


            // Second pass: all per-parcel calls are grouped, so for two parcels the handler sees
            // every call for the first before any for the second.
            for (Parcel parcel : parcels) {
                // The instanceof chain picks at most one delivery callback; a null delivery or
                // another subtype matches none.
                if (parcel.getDelivery() instanceof PibDelivery) {
                    handler.onPibDelivery(new PibDeliveryData(parcel.getParcelNumber(), (PibDelivery) parcel.getDelivery()));
                } else if (parcel.getDelivery() instanceof ParcelLockerDelivery) {
                    handler.onParcelLockerDelivery(new ParcelLockerDeliveryData(parcel.getParcelNumber(), (ParcelLockerDelivery) parcel.getDelivery()));
                } else if (parcel.getDelivery() instanceof HomeDelivery) {
                    handler.onHomeDelivery(new HomeDeliveryData(parcel.getParcelNumber(), (HomeDelivery) parcel.getDelivery()));
                } else if (parcel.getDelivery() instanceof ParcelMachineDelivery) {
                    handler.onParcelMachineDelivery(new ParcelMachineDeliveryData(parcel.getParcelNumber(), (ParcelMachineDelivery) parcel.getDelivery()));
                } else if (parcel.getDelivery() instanceof MailboxDelivery) {
                    handler.onMailboxDelivery(new MailboxDeliveryData(parcel.getParcelNumber(), (MailboxDelivery) parcel.getDelivery()));

                    // Only bag-on-door and PIB fallbacks have their own callback; any other or a
                    // null fallback skips both, but onFallbackDeliveries below still runs.
                    final FallbackDelivery fallback = ((MailboxDelivery) parcel.getDelivery()).getFallbackDelivery();
                    if (fallback instanceof FallbackBagOnDoorDelivery) {
                        handler.onFallbackBagOnDoorDelivery(new FallbackBagOnDoorParcel(parcel.getParcelNumber(), (FallbackBagOnDoorDelivery) ((MailboxDelivery) parcel.getDelivery()).getFallbackDelivery()));
                    } else if (fallback instanceof FallbackPibDelivery) {
                        handler.onFallbackPibDelivery(new FallbackPibParcel(parcel.getParcelNumber(), (FallbackPibDelivery) ((MailboxDelivery) parcel.getDelivery()).getFallbackDelivery()));
                    }

                    handler.onFallbackDeliveries(MailboxFallbackOptions.factory.createOptions(parcel.getParcelNumber(), (MailboxDelivery) parcel.getDelivery()));
                }

                // Dispatching delivery time updates regardless of the delivery type
                final Delivery delivery = parcel.getDelivery();
                // The null checks are needed because getDeliveryTime is called on the delivery
                // directly, unlike the instanceof tests above, which are false for null.
                if (delivery != null) {
                    final DeliveryTime deliveryTime = delivery.getDeliveryTime();
                    if (deliveryTime != null) {
                        handler.onDeliveryTime(new ParcelDeliveryWindow(parcel.getParcelNumber(), deliveryTime));
                    }
                }

                // The sender-delivery chain is independent of the delivery chain, so one parcel
                // can cause a callback from each; other or null sender deliveries cause none.
                if (parcel.getSenderDelivery() instanceof PibSenderDelivery) {
                    handler.onPibSenderDelivery(new PibSenderDeliveryInfo(parcel.getParcelNumber(), (PibSenderDelivery) parcel.getSenderDelivery()));
                } else if (parcel.getSenderDelivery() instanceof MailboxSenderDelivery) {
                    handler.onMailboxSenderDelivery(new MailboxSenderDeliveryInfo(parcel.getParcelNumber(), (MailboxSenderDelivery) parcel.getSenderDelivery()));
                } else if (parcel.getSenderDelivery() instanceof ParcelLockerSenderDelivery) {
                    handler.onParcelLockerSenderDelivery(new ParcelLockerSenderDeliveryInfo(parcel.getParcelNumber(), (ParcelLockerSenderDelivery) parcel.getSenderDelivery()));
                }

                // These run for every parcel unconditionally, giving exactly one onPickupPoints
                // and one onEvents call per parcel.
                handler.onPickupPoints(ParcelFeature.Companion.fromParcel(parcel));
                handler.onEvents(ParcelEvent.Companion.fromParcel(parcel));

                final DiscountCode discount = parcel.getDiscountCode();
                if (discount != null) {
                    handler.onDiscountCode(new ParcelDiscount(parcel.getParcelNumber(), discount));
                }

                // The two customs calls close each parcel's pass, after any discount callback.
                handler.onTimestamps(CustomsParcelContentItem.Companion.fromParcel(parcel));
                handler.onOtherAggregates(CustomsPriceEntry.Companion.fromParcel(parcel));
            }
        }

        /**
         * Sends each number through all 23 per-number callbacks in this fixed order, finishing one
         * number before the next starts. An empty list makes no calls, a duplicate number is
         * dispatched again, and elements are passed on unchecked.
         */
        public static void dispatchParcelNumbers(ParcelEventHandler handler, List<String> parcelNumbers) {
            Intrinsics.checkNotNullParameter(parcelNumbers, "parcelNumbers");

            for (String parcelNumber : parcelNumbers) {
                handler.onTrackingStarted(parcelNumber);
                handler.onParcelOpened(parcelNumber);
                handler.onNotificationSent(parcelNumber);
                handler.onRecipientVerified(parcelNumber);
                handler.onParcelUnfavored(parcelNumber);
                handler.onParcelDeselected(parcelNumber);
                handler.onParcelExpired(parcelNumber);
                handler.onDeliveryChecked(parcelNumber);
                handler.onParcelRestored(parcelNumber);
                handler.onParcelTagged(parcelNumber);
                handler.onParcelSelected(parcelNumber);
                handler.onEventLogged(parcelNumber);
                handler.onParcelFavored(parcelNumber);
                handler.onParcelPinned(parcelNumber);
                handler.onParcelArchived(parcelNumber);
                handler.onStatusRefreshed(parcelNumber);
                handler.onParcelClosed(parcelNumber);
                handler.onTrackingStopped(parcelNumber);
                handler.onLastEventRecorded(parcelNumber);
                handler.onParcelCopied(parcelNumber);
                handler.onParcelMoved(parcelNumber);
                handler.onParcelUntagged(parcelNumber);
                handler.onParcelShared(parcelNumber);
            }
        }
    }
}
