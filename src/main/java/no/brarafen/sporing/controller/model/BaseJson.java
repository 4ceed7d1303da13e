/*
 * Serializable base class for models that can carry a raw JSON string alongside their own fields.
 */
package no.brarafen.sporing.controller.model;

import java.io.Serializable;

public abstract class BaseJson implements Serializable {

    private String rawJson;

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(final String rawJson) {
        this.rawJson = rawJson;
    }
}
