// Stand-in for io.sentry.protocol.User (see io/sentry/Sentry.java): the user id sent with events.
package io.sentry.protocol;

public final class User {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
