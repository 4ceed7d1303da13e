/*
 * Single boolean query for whether locker features are usable now.
 */
package no.brarafen.sporing.controller.parcelLocker;

public interface LockerAvailability {
    boolean isAvailable();
}
