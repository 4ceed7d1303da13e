/*
 * Callback for taps on the show-archive row, given the view, the tapped row item and a
 * ParcelDetailActivity.CalledFrom value.
 */
package no.brarafen.sporing.controller.listener;

import android.view.View;

import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.model.ShowArchiveView;

public interface ShowArchiveViewClickListener {

    void onShowArchiveViewClick(View view, ShowArchiveView showArchiveView, ParcelDetailActivity.CalledFrom calledFrom);

}
