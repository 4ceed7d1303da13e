package com.sydatix.infinity.ble.sdk.datamodels;

/**
 * One challenge with the response the locker must answer it with.
 */
public class Auth {
    private String challenge;
    private String response;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
