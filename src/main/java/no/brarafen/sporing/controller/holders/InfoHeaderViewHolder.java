/*
 * Binds the customs header row. It shows how many customs taxes there are, and forwards a tap
 * anywhere on the row to the header item's own click listener, together with the item and the
 * calling screen.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;
import android.widget.TextView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.activity.ShowInfoHeader;
import no.brarafen.sporing.controller.model.BaseListItem;

public class InfoHeaderViewHolder extends BaseViewHolder<ShowInfoHeader> {

    private ParcelDetailActivity.CalledFrom calledFrom;

    public InfoHeaderViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        this.calledFrom = calledFrom;
        ShowInfoHeader headerObject = (ShowInfoHeader) modelObject;

        // Only the size of the customTaxes collection is used here, not its contents.
        setCustomsNumberView(headerObject.customTaxes.size());
        itemView.setOnClickListener(myView -> headerObject.showCustomsViewClickListener.onShowCustomsViewClick(myView, headerObject, calledFrom));
    }

    /**
     * A count of exactly one hides the counter badge and uses the singular description. Any other
     * count, including zero, shows the number in the badge with the plural description. Both
     * branches set the badge visibility, so a reused row never keeps the previous row's state.
     */
    private void setCustomsNumberView(int count) {

        if (count == 1) {
            itemView.findViewById(R.id.customs_counter_layout).setVisibility(View.GONE);
            TextView messageView = itemView.findViewById(R.id.payment_customs_desc);
            messageView.setText(itemView.getContext().getString(R.string.payments_desc_single));
        } else {
            TextView customsCounter = itemView.findViewById(R.id.customs_counter);
            customsCounter.setText(Integer.toString(count));
            TextView messageView = itemView.findViewById(R.id.payment_customs_desc);
            messageView.setText(itemView.getContext().getString(R.string.payments_desc_multiple));
            itemView.findViewById(R.id.customs_counter_layout).setVisibility(View.VISIBLE);
        }

    }
}
