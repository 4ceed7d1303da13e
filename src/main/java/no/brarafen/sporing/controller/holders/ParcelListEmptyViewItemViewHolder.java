/*
 * Fills the empty-list placeholder row with a title, a text and a Lottie animation chosen by the
 * item's direction. Tapping the animation replays it.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.ParcelListEmptyViewItem;

public class ParcelListEmptyViewItemViewHolder extends BaseViewHolder<ParcelListEmptyViewItem> {

    public ParcelListEmptyViewItemViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        ParcelListEmptyViewItem emptyViewItem = (ParcelListEmptyViewItem) modelObject;
        LottieAnimationView animationView = itemView.findViewById(R.id.empty_state_image);

        // Only SENT gets the sent-parcels wording and animation. Every other direction, null
        // included, falls through to the received-parcels variant.
        if (ParcelDirection.SENT.equals(emptyViewItem.direction)) {
            ((TextView) itemView.findViewById(R.id.emtpyview_title)).setText(itemView.getContext().getResources().getString(R.string.no_packages_sent_title));
            ((TextView) itemView.findViewById(R.id.emtpyview_text)).setText(itemView.getContext().getResources().getString(R.string.no_packages_sent));
            // Animation names are asset paths, so both JSON files must exist under the assets
            // lottie folder.
            animationView.setAnimation("lottie/sniffin-dog.json");
        } else {
            ((TextView) itemView.findViewById(R.id.emtpyview_title)).setText(itemView.getContext().getResources().getString(R.string.no_packages_title));
            ((TextView) itemView.findViewById(R.id.emtpyview_text)).setText(itemView.getContext().getResources().getString(R.string.no_packages));
            animationView.setAnimation("lottie/sleeping-dog.json");
        }
        // A tap only replays the animation; it has no other effect.
        animationView.setOnClickListener(v -> animationView.playAnimation());
    }
}
