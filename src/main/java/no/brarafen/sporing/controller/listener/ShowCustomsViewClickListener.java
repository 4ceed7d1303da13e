/*
 * Callback for taps on the customs info header, given the view, the header item and a
 * ParcelDetailActivity.CalledFrom value.
 */
package no.brarafen.sporing.controller.listener;

import android.view.View;

import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.activity.ShowInfoHeader;

public interface ShowCustomsViewClickListener {

    void onShowCustomsViewClick(View view, ShowInfoHeader infoHeader, ParcelDetailActivity.CalledFrom calledFrom);

}
