/*
 * Renders one delivery-day choice in a popup list as a radio button with the formatted date and
 * price. The chosen day is kept in MbhPrefs as a row index. render checks the button when the
 * stored index equals this row's adapter position. A click on a checked button stores the new
 * index, refreshes the adapter list, notifies the listener when one is set and then dismisses the
 * adapter's dialog.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.adapter.MbhAdapter;
import no.brarafen.sporing.controller.listener.MbhListener;
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay;
import no.brarafen.sporing.controller.preference.MbhPrefs;
import no.brarafen.sporing.controller.utils.Utils;

import timber.log.Timber;

public class DeliveryInfoPopupViewHolder extends RecyclerView.ViewHolder {

    private TextView typeTextView;
    private RadioButton radioButton;
    @Nullable
    private MbhAdapter mbhAdapter;
    @Nullable
    private MbhListener mbhListener;

    public DeliveryInfoPopupViewHolder(View v, @Nullable MbhAdapter adapter, @Nullable MbhListener listener) {
        super(v);
        typeTextView = v.findViewById(R.id.type_tv);
        radioButton = v.findViewById(R.id.select_rb);
        mbhAdapter = adapter;
        mbhListener = listener;
    }

    private RadioButton lastChecked = null;

    public void render(DeliveryDay dayInfo, final int bindingAdapterPosition) {
        // The position is read once per render and captured by the click listener, so the index
        // saved on click is the row's position as of its last render.
        int adapterPosition = getAdapterPosition();

        radioButton.setOnClickListener(view -> {
            if (radioButton.isChecked()) {
                MbhPrefs.INSTANCE.saveDeliveryDayIndex(itemView.getContext(), adapterPosition);
                mbhAdapter.refreshList();
                if (mbhListener != null) {
                    mbhListener.indexDeliveryDayChanged(adapterPosition);
                }
                mbhAdapter.getAlertDialog().dismiss();
            }

            if (lastChecked != null) {
                lastChecked.setChecked(false);
                mbhAdapter.refreshList();
            }
        });

        // Checked state is set in both branches because holders are reused; otherwise a recycled
        // row could keep the check mark of the row it showed before.
        if (adapterPosition == MbhPrefs.INSTANCE.getDeliveryDayIndex(itemView.getContext())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        try {
            // Text is the parsed and reformatted delivery date, a space, the formatted price and a
            // trailing ",–". On a parse or format failure the error is logged and the view keeps
            // whatever text it had.
            typeTextView.setText(Utils.formatDeliveryDateDateTimeAsString(Utils.parseSortableDeliveryDateStringToDatetime(dayInfo.getDay()), itemView.getContext()) + " " + dayInfo.getPriceInOereFormatted() + ",–");
        } catch (Exception e) {
            Timber.e(e);
        }

    }
}
