/*
 * Binds one tracking event row of a parcel's timeline: the description, a combined time-and-place
 * line, and which node marker is drawn. The first event gets the highlighted node and a bold
 * title. Every later event gets the plain node and normal weight.
 */
package no.brarafen.sporing.controller.holders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.parcel.ParcelEventListItem;
import no.brarafen.sporing.controller.utils.Utils;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ParcelEventListItemViewHolder extends BaseViewHolder<ParcelEventListItem> {

    public ParcelEventListItemViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        ParcelEventListItem eventListItem = (ParcelEventListItem) modelObject;
        TextView descriptionView = itemView.findViewById(R.id.titleTextview);
        TextView timePlaceView = itemView.findViewById(R.id.time_place_textview);
        View nodeHighlighted = itemView.findViewById(R.id.node_highlighted);
        View node = itemView.findViewById(R.id.node);

        if (Utils.isNullOrBlank(eventListItem.getDescription())) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            // Line-break tags become sentence separators, so "Arrived<br/>Ready" is shown as
            // "Arrived. Ready".
            descriptionView.setText(eventListItem.getDescription().replace("<br/>", ". "));
        }

        String time;
        // Whatever the status, the time comes from parsing the event's sortable date string. Any
        // parse or format failure is logged and gives an empty time.
        try {
            DateTime modelDate = new DateTime();
            if ("unknown".equals(eventListItem.getStatus())) {
                modelDate = Utils.parseSortableDateStringToDateTime(eventListItem.getSortableDateTime());
            } else {
                modelDate = Utils.parseSortableDateStringToDateTime(eventListItem.getSortableDateTime());
            }

            time = Utils.formatParcelEventListItemSortableDateTimeAsString(modelDate);

        } catch (Exception e) {
            Timber.e(e);
            time = "";
        }

        if (Utils.isNullOrBlank(time)) {
            time = " ";
        }

        // The place is appended after the time, joined by " - " when the time is not blank. For
        // example, "12:00" and "Oslo" give "12:00 - Oslo".
        if (!Utils.isNullOrBlank(eventListItem.getPlace())) {
            if (!Utils.isNullOrBlank(time)) {
                time += " - ";
            }
            time += eventListItem.getPlace();
        }
        timePlaceView.setText(time);

        if (Utils.isNullOrBlank(time)) {
            timePlaceView.setVisibility(View.GONE);
        } else {
            timePlaceView.setVisibility(View.VISIBLE);
        }

        // The highlighted node is hidden first and shown again only for the first event. The plain
        // node is set in both branches, so a recycled row never shows both markers.
        nodeHighlighted.setVisibility(View.GONE);
        if (eventListItem.isFirst()) {
            nodeHighlighted.setVisibility(View.VISIBLE);
            node.setVisibility(View.INVISIBLE);
            descriptionView.setTypeface(Typeface.create("font/postensans", Typeface.BOLD));
        } else {
            node.setVisibility(View.VISIBLE);
            descriptionView.setTypeface(Typeface.create(descriptionView.getTypeface(), Typeface.NORMAL));
        }
    }
}
