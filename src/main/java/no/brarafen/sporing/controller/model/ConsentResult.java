/*
 * Holds the email and SMS consent choices, both false until set; the email accessors read and
 * write the consentEpost field.
 */
package no.brarafen.sporing.controller.model;

public class ConsentResult {
    private boolean consentFlag = true;
    private boolean consentEpost = false;
    private boolean consentSms = false;

    public boolean isConsentEmail() {
        return consentEpost;
    }

    public void setConsentEmail(boolean consentEpost) {
        this.consentEpost = consentEpost;
    }

    public boolean isConsentSms() {
        return consentSms;
    }

    public void setConsentSms(boolean consentSms) {
        this.consentSms = consentSms;
    }
}
