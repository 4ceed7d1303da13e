/*
 * Collects the separately loaded pieces of one tracked parcel through setters and turns them into
 * a single ParcelData when buildParcelData is called. The core ParcelInfo entity must be assigned
 * before building. Every other source is optional and becomes null in the result when absent. List
 * sources default to empty and refuse null. buildParcelData calls buildDelivery,
 * buildSenderDelivery and buildCustomsTax, and each of those converts its own fields and picks the
 * first usable delivery kind in a fixed order. Every build reads the fields afresh, so calling it
 * again after a setter call reflects the new values.
 */
package parcel.detail;

import parcel.customs.CustomsParcelContentItem;
import parcel.customs.CustomsPriceEntry;
import parcel.customs.CustomsTaxRecord;

import app.delivery.HomeDeliveryData;
import app.delivery.MailboxDeliveryData;
import app.delivery.ParcelDeliveryWindow;
import app.delivery.ParcelLockerDeliveryData;
import app.delivery.ParcelMachineDeliveryData;
import app.delivery.PibDeliveryData;

import app.fallback2.FallbackBagOnDoorParcel;
import app.fallback2.FallbackPibParcel;
import app.fallback2.MailboxFallbackOptions;

import app.parcel2.GlowDeliveryDetails;
import app.parcel2.ParcelBranding;
import app.parcel2.ParcelDiscount;
import app.parcel2.ParcelEvent;
import app.parcel2.ParcelFeature;
import app.parcel2.ParcelInfo;
import app.parcel2.RecipientData;
import app.parcel2.SenderData;
import app.parcel2.TransportData;

import pickuppoints.PickUpPointFeatureItem;
import pickuppoints.PickUpPointModel;

import app.parcel.delivery.MailboxSenderDeliveryInfo;
import app.parcel.delivery.ParcelLockerSenderDeliveryInfo;
import app.parcel.delivery.PibSenderDeliveryInfo;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime;
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode;
import no.brarafen.sporing.controller.model.parcel.elements.Event;
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup;
import no.brarafen.sporing.controller.model.parcel.elements.ProductName;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.Transport;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

public class ParcelDataAssembler {

    private RecipientData recipientSource;
    private TransportData transportSource;
    /**
     * Branding handed to the sender conversion only; it has no effect on the result when
     * senderSource is null.
     */
    private ParcelBranding parcelInfo;
    private SenderData senderSource;
    private GlowDeliveryDetails glowInfo;
    /**
     * Required core record with no setter of its own. Reads go through getParcelDbEntity, which
     * fails fast when this was never assigned.
     */
    public ParcelInfo parcelDbEntity;

    /**
     * List sources start empty so the build loops need no null checks, and their setters reject
     * null to keep that true.
     */
    private List<ParcelFeature> parcelItems = CollectionsKt.emptyList();
    private List<ParcelEvent> events = CollectionsKt.emptyList();

    /**
     * Home-delivery source, tried fourth by buildDelivery and given only the delivery time.
     */
    private HomeDeliveryData timeFactory;
    /**
     * Mailbox-delivery source, tried last by buildDelivery. It is the only delivery kind that
     * receives the fallback choice and the option types.
     */
    private MailboxDeliveryData fallbackFactory;

    /**
     * Mailbox sender-delivery source, tried second by buildSenderDelivery.
     */
    private MailboxSenderDeliveryInfo parcelLockerSource;
    /**
     * Parcel-locker delivery source, tried second by buildDelivery.
     */
    private ParcelLockerDeliveryData deliveryFactory;
    private ParcelLockerSenderDeliveryInfo parcelLockerSenderSource;
    /**
     * Parcel-machine delivery source, tried third by buildDelivery.
     */
    private ParcelMachineDeliveryData pickUpFactory;
    private PibDeliveryData mailboxFactory;
    private PibSenderDeliveryInfo senderDeliverySource;

    /**
     * Recipient pick-up point record. The feature entries below are used only when this is set.
     */
    private PickUpPointModel pickUpPointDb;
    private List<PickUpPointFeatureItem> pickUpPointEntries = CollectionsKt.emptyList();
    private ParcelDeliveryWindow deliveryTimeSource;
    /**
     * Sender-side pick-up point record, used only by the parcel-locker branch of
     * buildSenderDelivery.
     */
    private PickUpPointModel senderPickUpPointDb;
    private List<PickUpPointFeatureItem> senderPickUpEntries = CollectionsKt.emptyList();

    /**
     * Customs record that gates the whole customs section: without it the item and fee lists are
     * ignored.
     */
    private CustomsTaxRecord customsSource;
    private List<CustomsParcelContentItem> customsItems = CollectionsKt.emptyList();
    private List<CustomsPriceEntry> customsFees = CollectionsKt.emptyList();
    private ParcelDiscount discountSource;

    /**
     * Bag-on-door fallback, preferred over the Pib fallback below whenever it converts to a value.
     */
    private FallbackBagOnDoorParcel fallbackSource;
    private FallbackPibParcel parcelLockerFallbackSource;
    private List<MailboxFallbackOptions> fallbackEntries = CollectionsKt.emptyList();

    /**
     * Reads the core entity first, so an unset parcelDbEntity throws before any other conversion
     * runs. Optional sources are converted only when set. List sources are mapped one by one in
     * stored order; for example, three ParcelEvent entries give three Event values in the same
     * order.
     */
    public final ParcelData buildParcelData() {
        String consignmentNumber = getParcelDbEntity().getConsignmentNumber();
        String parcelNumber = getParcelDbEntity().getParcelNumber();
        ParcelStatus status = getParcelDbEntity().getStatus();
        String userChosenName = getParcelDbEntity().getUserChosenName();
        ParcelDirection direction = getParcelDbEntity().getDirection();
        Dimensions dimensions = getParcelDbEntity().getDimensions();
        Double weightInKg = getParcelDbEntity().getWeightInKg();
        Delivery delivery = buildDelivery();
        SenderDelivery senderDelivery = buildSenderDelivery();
        TransportData transportData = transportSource;
        Transport transport = transportData != null ? transportData.toTransport() : null;
        SenderData senderData = senderSource;
        Sender sender = senderData != null ? senderData.toSender(parcelInfo) : null;
        RecipientData recipientData = recipientSource;
        Recipient recipient = recipientData != null ? recipientData.toRecipient() : null;
        ProductName productName = getParcelDbEntity().getProductName();
        ProductGroup productGroup = getParcelDbEntity().getProductGroup();
        // collectionSizeOrDefault returns the list's size here, so the ArrayList is presized
        // exactly. The 10 is only the fallback for iterables that are not collections.
        ArrayList features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parcelItems, 10));
        for (ParcelFeature parcelFeature : parcelItems) {
            features.add(parcelFeature.toFeature());
        }
        ArrayList<Event> eventList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (ParcelEvent parcelEvent : events) {
            eventList.add(parcelEvent.toEvent());
        }
        ZonedDateTime expiresAt = getParcelDbEntity().getExpiresAt();
        List parcelNumbersInConsignment = getParcelDbEntity().getParcelNumbersInConsignment();
        ParcelDiscount parcelDiscount = discountSource;
        DiscountCode discountCode = parcelDiscount != null ? parcelDiscount.toDiscountCode() : null;
        CustomsTax customsTax = buildCustomsTax();
        // Arguments are positional. Swapping two of the same type, such as the consignment and
        // parcel numbers, would still compile and silently mislabel the result.
        Parcel parcel = new Parcel(consignmentNumber, parcelNumber, status, userChosenName, direction, dimensions,
                weightInKg, delivery, senderDelivery, transport, sender, recipient, productName, productGroup,
                features, eventList, expiresAt, parcelNumbersInConsignment, discountCode, customsTax);
        GlowDeliveryDetails glowDeliveryDetails = glowInfo;
        // Glow details sit beside the Parcel rather than inside it, and are null when glowInfo was
        // never set.
        return new ParcelData(parcel, glowDeliveryDetails != null ? glowDeliveryDetails.toGlowDeliveryInfo() : null);
    }

    /**
     * Returns null whenever customsSource is null, even if items or fees were set. With a record
     * but empty lists, two empty lists are passed to toCustomsTax.
     */
    public final CustomsTax buildCustomsTax() {
        CustomsTaxRecord customsTaxRecord = customsSource;
        if (customsTaxRecord == null) {
            return null;
        }
        List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customsItems, 10));
        for (CustomsParcelContentItem item : customsItems) {
            list.add(item.toCustomsParcelContent());
        }
        List list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customsFees, 10));
        for (CustomsPriceEntry entry : customsFees) {
            list2.add(entry.toCustomsPriceItem());
        }
        return customsTaxRecord.toCustomsTax(list, list2);
    }

    /**
     * First builds the shared inputs: pick-up point, fallback choice, option types and delivery
     * time. It then returns the first delivery kind in the order Pib, parcel locker, parcel
     * machine, home, mailbox.
     */
    public final Delivery buildDelivery() {
        PickUpPoint pickUpPoint;
        PickUpPointModel pickUpPointModel = pickUpPointDb;
        // Without a pick-up point record the feature entries are dropped, and null is passed as
        // the pick-up point to every conversion.
        if (pickUpPointModel != null) {
            List entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickUpPointEntries, 10));
            for (PickUpPointFeatureItem item : pickUpPointEntries) {
                entries.add(item.getFeatureItem());
            }
            pickUpPoint = pickUpPointModel.toPickUpPoint(entries);
        } else {
            pickUpPoint = null;
        }
        FallbackDelivery fallbackDelivery;
        FallbackBagOnDoorParcel fallbackBagOnDoorParcel = fallbackSource;
        FallbackDelivery fallbackBagOnDoorDelivery = fallbackBagOnDoorParcel != null ? fallbackBagOnDoorParcel.toFallbackBagOnDoorDelivery() : null;
        // Bag-on-door wins. The Pib fallback is converted only when the bag-on-door source is
        // absent or converts to null.
        if (fallbackBagOnDoorDelivery == null) {
            FallbackPibParcel fallbackPibParcel = parcelLockerFallbackSource;
            fallbackDelivery = fallbackPibParcel != null ? fallbackPibParcel.toFallbackPibDelivery() : null;
        } else {
            fallbackDelivery = fallbackBagOnDoorDelivery;
        }
        // Only each entry's type is kept, in stored order. This list and fallbackDelivery are used
        // solely by the mailbox branch but are built on every call.
        List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fallbackEntries, 10));
        for (MailboxFallbackOptions options : fallbackEntries) {
            list.add(options.getType());
        }
        ParcelDeliveryWindow parcelDeliveryWindow = deliveryTimeSource;
        DeliveryTime deliveryTime = parcelDeliveryWindow != null ? parcelDeliveryWindow.toDeliveryTime() : null;

        Delivery pibDelivery;
        PibDeliveryData pibDeliveryData = mailboxFactory;
        // A Pib source whose conversion yields null does not end the search. The assignment inside
        // the condition keeps the converted value for the return.
        if (pibDeliveryData != null && (pibDelivery = pibDeliveryData.toPibDelivery(pickUpPoint, deliveryTime)) != null) {
            return pibDelivery;
        }

        ParcelLockerDeliveryData parcelLockerDeliveryData = deliveryFactory;
        // Unlike the Pib branch, a set locker source ends the search here even when its conversion
        // returns null, so later sources are then never reached.
        if (parcelLockerDeliveryData != null) {
            return parcelLockerDeliveryData.toParcelLockerDelivery(pickUpPoint, deliveryTime);
        }

        // The remaining sources are tried in turn until one yields a delivery
        ParcelMachineDeliveryData parcelMachineDeliveryData = pickUpFactory;
        Delivery parcelMachineDelivery = parcelMachineDeliveryData != null ? parcelMachineDeliveryData.toParcelMachineDelivery(pickUpPoint, deliveryTime) : null;
        if (parcelMachineDelivery != null) {
            return parcelMachineDelivery;
        }

        HomeDeliveryData homeDeliveryData = timeFactory;
        // Home delivery receives only the delivery time, not the pick-up point.
        Delivery homeDelivery = homeDeliveryData != null ? homeDeliveryData.toHomeDelivery(deliveryTime) : null;
        if (homeDelivery != null) {
            return homeDelivery;
        }

        // Mailbox is the last candidate, and its result is returned as is, null or not.
        MailboxDeliveryData mailboxDeliveryData = fallbackFactory;
        if (mailboxDeliveryData != null) {
            return mailboxDeliveryData.toMailboxDelivery(fallbackDelivery, list, deliveryTime);
        }

        // Reached when the Pib, machine and home sources are absent or convert to null, and
        // neither a locker nor a mailbox source is set.
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException naming parcelDbEntity when the field is unset.
     * The final return null is never reached because that call always throws.
     */
    public final ParcelInfo getParcelDbEntity() {
        ParcelInfo parcelInfo = parcelDbEntity;
        if (parcelInfo != null) {
            return parcelInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parcelDbEntity");
        return null;
    }

    /**
     * Tries the Pib sender, the mailbox sender and the parcel-locker sender, in that order. Only
     * the locker branch uses the sender pick-up point, which is still built on every call.
     */
    public final SenderDelivery buildSenderDelivery() {
        PickUpPoint pickUpPoint;
        PickUpPointModel pickUpPointModel = senderPickUpPointDb;
        if (pickUpPointModel != null) {
            List entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(senderPickUpEntries, 10));
            for (PickUpPointFeatureItem item : senderPickUpEntries) {
                entries.add(item.getFeatureItem());
            }
            pickUpPoint = pickUpPointModel.toPickUpPoint(entries);
        } else {
            pickUpPoint = null;
        }
        SenderDelivery pibSenderDelivery;
        PibSenderDeliveryInfo pibSenderDeliveryInfo = senderDeliverySource;
        // As in buildDelivery, a Pib conversion that returns null falls through to the next
        // source.
        if (pibSenderDeliveryInfo != null && (pibSenderDelivery = pibSenderDeliveryInfo.toPibSenderDelivery()) != null) {
            return pibSenderDelivery;
        }

        MailboxSenderDeliveryInfo mailboxSenderDeliveryInfo = parcelLockerSource;
        // A set mailbox sender source returns its conversion directly, so the locker sender source
        // is then not consulted.
        if (mailboxSenderDeliveryInfo != null) {
            return mailboxSenderDeliveryInfo.toMailboxSenderDelivery();
        }

        ParcelLockerSenderDeliveryInfo parcelLockerSenderDeliveryInfo = parcelLockerSenderSource;
        if (parcelLockerSenderDeliveryInfo != null) {
            return parcelLockerSenderDeliveryInfo.toParcelLockerSenderDelivery(pickUpPoint);
        }

        // Null when no sender source produced a value, which buildParcelData passes on unchanged.
        return null;
    }

    /**
     * Assigns the branding field, not parcelDbEntity; the core entity is set through its public
     * field.
     */
    public final void setParcelInfo(ParcelBranding parcelBranding) {
        parcelInfo = parcelBranding;
    }

    public final void setRecipientSource(RecipientData recipientData) {
        recipientSource = recipientData;
    }

    public final void setSenderSource(SenderData senderData) {
        senderSource = senderData;
    }

    /**
     * List setters reject null via checkNotNullParameter; pass an empty list to clear a source
     * instead.
     */
    public final void setCustomsItems(List<CustomsParcelContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        customsItems = list;
    }

    public final void setCustomsFees(List<CustomsPriceEntry> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        customsFees = list;
    }

    public final void setCustomsSource(CustomsTaxRecord customsTaxRecord) {
        customsSource = customsTaxRecord;
    }

    public final void setPickUpPointDb(PickUpPointModel pickUpPointModel) {
        pickUpPointDb = pickUpPointModel;
    }

    /**
     * These entries only take effect when setPickUpPointDb has also been given a non-null model.
     */
    public final void setPickUpPointEntries(List<PickUpPointFeatureItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        pickUpPointEntries = list;
    }

    public final void setDeliveryTimeSource(ParcelDeliveryWindow parcelDeliveryWindow) {
        deliveryTimeSource = parcelDeliveryWindow;
    }

    public final void setDiscountSource(ParcelDiscount parcelDiscount) {
        discountSource = parcelDiscount;
    }

    public final void setEvents(List<ParcelEvent> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        events = list;
    }

    public final void setFallbackSource(FallbackBagOnDoorParcel fallbackBagOnDoorParcel) {
        fallbackSource = fallbackBagOnDoorParcel;
    }

    /**
     * Each option contributes only its type to the mailbox delivery; the order given here is kept.
     */
    public final void setFallbackEntries(List<MailboxFallbackOptions> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        fallbackEntries = list;
    }

    public final void setParcelLockerFallbackSource(FallbackPibParcel fallbackPibParcel) {
        parcelLockerFallbackSource = fallbackPibParcel;
    }

    public final void setSenderPickUpPointDb(PickUpPointModel pickUpPointModel) {
        senderPickUpPointDb = pickUpPointModel;
    }

    public final void setSenderPickUpEntries(List<PickUpPointFeatureItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        senderPickUpEntries = list;
    }

    public final void setParcelItems(List<ParcelFeature> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        parcelItems = list;
    }

    public final void setGlowInfo(GlowDeliveryDetails glowDeliveryDetails) {
        glowInfo = glowDeliveryDetails;
    }

    public final void setTimeFactory(HomeDeliveryData homeDeliveryData) {
        timeFactory = homeDeliveryData;
    }

    public final void setFallbackFactory(MailboxDeliveryData mailboxDeliveryData) {
        fallbackFactory = mailboxDeliveryData;
    }

    /**
     * Stores the mailbox sender-delivery source that buildSenderDelivery tries second.
     */
    public final void setParcelLockerSource(MailboxSenderDeliveryInfo mailboxSenderDeliveryInfo) {
        parcelLockerSource = mailboxSenderDeliveryInfo;
    }

    public final void setDeliveryFactory(ParcelLockerDeliveryData parcelLockerDeliveryData) {
        deliveryFactory = parcelLockerDeliveryData;
    }

    public final void setParcelLockerSenderSource(ParcelLockerSenderDeliveryInfo parcelLockerSenderDeliveryInfo) {
        parcelLockerSenderSource = parcelLockerSenderDeliveryInfo;
    }

    public final void setPickUpFactory(ParcelMachineDeliveryData parcelMachineDeliveryData) {
        pickUpFactory = parcelMachineDeliveryData;
    }

    /**
     * Sets the Pib delivery source, which takes precedence over every other delivery kind when it
     * converts to a value.
     */
    public final void setMailboxFactory(PibDeliveryData pibDeliveryData) {
        mailboxFactory = pibDeliveryData;
    }

    public final void setTransportSource(TransportData transportData) {
        transportSource = transportData;
    }

    /**
     * Sets the Pib sender-delivery source, which takes precedence in buildSenderDelivery when it
     * converts to a value.
     */
    public final void setSenderDeliverySource(PibSenderDeliveryInfo pibSenderDeliveryInfo) {
        senderDeliverySource = pibSenderDeliveryInfo;
    }
}
