// Stand-in for Firebase's RemoteMessage (see FirebaseMessaging.java): a push message with its data
// and its notification part.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final String messageId;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String messageId, Map<String, String> data, Notification notification) {
        this.messageId = messageId;
        this.data = data;
        this.notification = notification;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns the map as it was given, null included, unlike Firebase, whose getData never gives
     * null.
     */
    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final String channelId;
        private final String clickAction;

        public Notification(String title, String body, String channelId, String clickAction) {
            this.title = title;
            this.body = body;
            this.channelId = channelId;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
