/*
 * Binds one parcel row in the parcel lists, with content that depends on the calling screen. bind
 * makes a row tap open the detail screen, looks up the views, clears them in resetDefaults and
 * then fills them in updateFields. The archive and customs screens show only a delivered or
 * payment status and a single info line. Other screens build the status from events, pickup code,
 * home delivery and parcel-box state, and the info line from the info-bar text, actions and
 * supported features.
 */
package no.brarafen.sporing.controller.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.Objects;

import app.format.DateFormatter;
import controller.extensions.DateTimeExtensionsKt;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.extensions.ContextExtensionsKt;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.AdditionalServiceType;
import no.brarafen.sporing.controller.model.parcel.ParcelActionType;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel;
import no.brarafen.sporing.controller.preference.SydaTixPrefs;
import no.brarafen.sporing.controller.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class ParcelListItemViewHolder extends BaseViewHolder<ParcelListItem> {

    private ImageView thumbnailLogo;
    private TextView titleTextView;
    private TextView statusTextView;
    private TextView infoTextView;
    private LinearLayout attentionLayout;
    private ParcelDetailActivity.CalledFrom calledFrom;

    public ParcelListItemViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        ParcelListItem parcelListItem = (ParcelListItem) modelObject;
        this.calledFrom = calledFrom;
        // The context is cast to Activity to start the detail screen for a result with request
        // code 300, so the row must be inflated with an Activity context.
        itemView.setOnClickListener(v -> {
            Intent intent = ParcelDetailActivity.Companion.newIntent(itemView.getContext(), calledFrom, parcelListItem);
            ((Activity) itemView.getContext()).startActivityForResult(intent, 300);
        });

        thumbnailLogo = itemView.findViewById(R.id.thumbnail_logo);
        titleTextView = itemView.findViewById(R.id.title_textview_list);
        statusTextView = itemView.findViewById(R.id.status_list_textview_list);
        infoTextView = itemView.findViewById(R.id.info_textview_list);
        attentionLayout = itemView.findViewById(R.id.layout_attention);

        // Reset must run before the update because holders are reused and updateFields does not
        // set every field on every path. For example, the archive and customs cases never touch
        // the attention layout.
        resetDefaults();
        updateFields(parcelListItem);
    }

    private void resetDefaults() {
        titleTextView.setText("");
        statusTextView.setText("");
        infoTextView.setText("");
        attentionLayout.setVisibility(View.GONE);

        // The colour goes back to the theme default because a previous parcel may have switched it
        // to the primary colour.
        if (ContextExtensionsKt.isDarkMode(itemView.getContext())) {
            infoTextView.setTextColor(itemView.getResources().getColor(R.color.posten_white));
        } else {
            infoTextView.setTextColor(itemView.getResources().getColor(R.color.posten_gray_dark));
        }
    }

    private void updateFields(ParcelListItem item) {

        item.setParcelLogo(thumbnailLogo);

        titleTextView.setText(item.getResolvedName());

        // The archive screen shows when the parcel was delivered and its parcel number. It then
        // returns early, so none of the live-status rules below apply.
        if (calledFrom.equals(ParcelDetailActivity.CalledFrom.ArchiveView)) {


            String deliveredText;
            // A received parcel with a last action date shows the delivered-to-you text followed
            // by the date in normal format. Without a date it shows only the plain delivered text.
            String date = item.getLastRecipientActionDate() == null ? null : DateTimeExtensionsKt.formatDate(item.getLastRecipientActionDate(), DateFormatter.DateFormatPattern.NORMAL_DATE);
            if (date != null) {
                deliveredText = itemView.getContext().getString(R.string.delivered_to_you) + " " + date;
            } else {
                deliveredText = itemView.getContext().getString(R.string.delivered);
            }

            // Sent parcels with a last action date use the delivered-to-recipient wording
            // followed by that date.
            if (item.getDirection().equals(ParcelDirection.SENT) && date != null) {
                deliveredText = itemView.getContext().getString(R.string.delivered_to_receipient) + " " + date;
            }

            statusTextView.setText(deliveredText);
            infoTextView.setText(itemView.getContext().getString(R.string.package_number) + ": " + item.getParcelNumber());
            return;
        } else if (calledFrom.equals(ParcelDetailActivity.CalledFrom.CustomsView)) {
            // On the customs screen the status line is the payment text filled with the customs
            // amount's value.
            statusTextView.setText(itemView.getContext().getString(R.string.payment_kr, item.getCustomsAmount().getValue()));
            String deadLine = " 00.00.0000";
            infoTextView.setText(itemView.getContext().getString(R.string.payment_deadline, deadLine));
            return;
        }

        // The status defaults to the unknown text. When there are events, it becomes the first
        // event's description, with line-break tags turned into ". ".
        String displayStatus = itemView.getResources().getString(R.string.unknown);
        if (item.getEvents() != null && !item.getEvents().isEmpty()) {
            displayStatus = item.getEvents().get(0).getDescription().replace("<br/>", ". ");
        }

        // An UNKNOWN parcel shows the added-by-you text with a date. The date is the sortable
        // added date if present, else the first event's date, else the current time. Norwegian
        // prints "5. mars 14:30"; other languages print "5 March 14:30". Any failure falls back to
        // the text without a date.
        if (item.getStatus().equals(ParcelStatus.UNKNOWN)) {
            try {
                DateTime modelDate = new DateTime();
                String formatString = "";
                //if the parcel is not known to posten yet event will just give you the date you added the parcel instead
                if (!Utils.isNullOrBlank(item.getSortableAddedDateTimeString())) {
                    modelDate = Utils.parseSortableDateStringToDateTime(item.getSortableAddedDateTimeString());
                } else if (!item.getEvents().isEmpty() && !Utils.isNullOrBlank(item.getEvents().get(0).getSortableDateTime())) {
                    modelDate = Utils.parseSortableDateStringToDateTime(item.getEvents().get(0).getSortableDateTime());
                }
                DateTimeFormatter dtf = Utils.isLanguageNorwegian() ? DateTimeFormat.forPattern("d. MMMM HH:mm") : DateTimeFormat.forPattern("d MMMM HH:mm");
                dtf = dtf.withLocale(Utils.isLanguageNorwegian() ? Locale.forLanguageTag("nb-NO") : Locale.forLanguageTag("en-GB"));

                formatString = dtf.print(modelDate);
                String addedString = itemView.getResources().getString(R.string.added_by_you_date, formatString);
                displayStatus = addedString;
            } catch (Exception e) {
                displayStatus = itemView.getContext().getString(R.string.added_by_you);
            }
        }

        // Each later match overwrites displayStatus, so the pakkeboks text further down wins over
        // the home-delivery and pickup-code texts. Without events, the home-delivery text is
        // shown.
        if (!item.getStatus().equals(ParcelStatus.COLLECTABLE) && item.getHomedeliveryOrdered()) {
            displayStatus = item.getEvents() != null && !item.getEvents().isEmpty() ? item.getEvents().get(0).getDescription().replace("<br/>", ". ") : itemView.getResources().getString(R.string.home_delivery);
        }
        // A collectable parcel with a pickup code shows the receiver "<pickup code label>:
        // <code>". A sender sees only a generic text, without the code.
        if (item.getStatus().equals(ParcelStatus.COLLECTABLE)
                && !Utils.isNullOrBlank(item.getCollectCode())) {

            if (item.getDirection().equals(ParcelDirection.RECEIVE)) {
                displayStatus = itemView.getResources().getString(R.string.pickup_code) + ": " + item.getCollectCode();
            } else {
                displayStatus = itemView.getResources().getString(R.string.pickup_code_sender);
            }
        }

        boolean isMarkedParcel = false;
        // A parcel with the parcel-box service shows the reported-to-customer-service text when
        // its number is marked in SydaTixPrefs. Otherwise it shows the pickup point name, or the
        // plain parcel-box text when there is no name. The marked flag is reused for the info line
        // further down.
        if (item.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
            isMarkedParcel = SydaTixPrefs.isParcelMarkedAsCSContacted(itemView.getContext(),item.getParcelNumber());
            if (isMarkedParcel) {
                displayStatus = itemView.getContext().getString(R.string.swip_parcel_reported_to_customer_service);
            } else {
                try {
                    if (!Utils.isNullOrBlank(item.getPickupPointName())) {
                        displayStatus = item.getPickupPointName();
                    } else {
                        displayStatus = itemView.getContext().getString(R.string.pakkeboks);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        statusTextView.setText(displayStatus);

        // The attention layout is set again from the customs-documents action further down, and
        // that later step fixes its final visibility.
        if (item.getStatus() == ParcelStatus.COLLECTABLE) {
            if (ParcelDirection.SENT.equals(item.getDirection())) {
                attentionLayout.setVisibility(View.GONE);
            } else if (!item.getHomedeliveryOrdered()) {
                attentionLayout.setVisibility(View.GONE);
            }
        }

        // Visibility is first chosen by status and then hidden again when there is no info-bar
        // text, so an UNKNOWN parcel never shows the info line.
        if (ParcelStatus.UNKNOWN.equals(item.getStatus())) {
            infoTextView.setVisibility(View.GONE);
        } else {
            infoTextView.setVisibility(View.VISIBLE);
        }

        if (!Utils.isNullOrBlank(item.getInfoBarText(itemView.getContext()))) {
            infoTextView.setText(item.getInfoBarText(itemView.getContext()).trim());
        } else {
            infoTextView.setVisibility(View.GONE);
        }

        // A pending customs-documents action colours the info line with the primary colour and
        // shows the attention marker. Otherwise the colour returns to the dark or light default
        // and the marker is hidden.
        if (item.getAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED) != null) {
            infoTextView.setTextColor(itemView.getResources().getColor(R.color.posten_primary));
            attentionLayout.setVisibility(View.VISIBLE);
        } else {
            if (ContextExtensionsKt.isDarkMode(infoTextView.getContext())) {
                infoTextView.setTextColor(itemView.getResources().getColor(R.color.posten_white));
            } else {
                infoTextView.setTextColor(itemView.getResources().getColor(R.color.posten_gray_dark));
            }
            attentionLayout.setVisibility(View.GONE);
        }

        // GLOW support replaces the info text with the tap-for-more-info text. Visibility is not
        // changed, so a line hidden above stays hidden.
        if (item.getSupported().contains(SupportedByParcel.GLOW)) {
            infoTextView.setText(itemView.getResources().getString(R.string.click_more_info));
        }

        // The parcel-box info text overrides everything above. A marked parcel gets the reported
        // description; otherwise the pick-up-by text gets the return date appended, for example
        // "5. mars" in Norwegian or "5 March" in other languages. With no return date, the earlier
        // info text stays.
        if (item.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
            if (isMarkedParcel) {
                infoTextView.setText(itemView.getResources().getString(R.string.swip_parcel_reported_to_customer_service_description));
            } else {

                if (!Utils.isNullOrBlank(item.getReturnDateString())) {
                    DateTime returnDate = Utils.returnDateStringToDate(item.getReturnDateString());
                    DateTimeFormatter dtf = Utils.isLanguageNorwegian() ? DateTimeFormat.forPattern("d. MMMM") : DateTimeFormat.forPattern("d MMMM");
                    dtf = dtf.withLocale(Utils.isLanguageNorwegian() ? Locale.forLanguageTag("nb-NO") : Locale.forLanguageTag("en-GB"));

                    String returnDateString = dtf.print(returnDate);

                    infoTextView.setText(String.format("%s%s%s", itemView.getContext().getString(R.string.swip_box_pick_up_by_with_deadline_text), " ", returnDateString));
                }
            }
        }
    }
}
