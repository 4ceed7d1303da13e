/*
 * Serializable response model with one public status string, null until set.
 */
package no.brarafen.sporing.controller.model;

import java.io.Serializable;

public class UserShipmentResponse implements Serializable {

    public String status;
}
