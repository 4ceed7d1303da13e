/*
 * Callback with no arguments for taps on the show-archive list item.
 */
package no.brarafen.sporing.controller.listener;

public interface ParcelListShowArchiveItemClickListener {

    void onParcelListShowArchiveItemClick();

}
