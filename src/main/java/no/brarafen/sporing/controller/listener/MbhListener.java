/*
 * Callback interface notified with an int when a delivery-day index changes.
 */
package no.brarafen.sporing.controller.listener;

public interface MbhListener {

    void indexDeliveryDayChanged(int msg);
}
