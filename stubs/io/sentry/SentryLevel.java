// Stand-in for the Sentry SDK's event level (io.sentry.SentryLevel), which AppLogger passes with a
// captured message.
package io.sentry;

public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
