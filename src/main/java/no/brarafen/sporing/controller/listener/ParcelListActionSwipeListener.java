/*
 * Callback receiving a Throwable and a list position after a swipe action.
 */
package no.brarafen.sporing.controller.listener;

public interface ParcelListActionSwipeListener {

    void onParcelListActionSwipeChanged(Throwable throwable, int position);

}
