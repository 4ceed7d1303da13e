/*
 * Routes the app's log calls into Sentry. The static methods on AppLogger forward to the shared
 * LoggerCompanion, which prefixes each message with the simple name of the calling class and
 * records it as a Sentry breadcrumb, optionally with JSON data. The error paths also send a Sentry
 * event, either the captured throwable or an error-level message, after cleanDataForLog has masked
 * personal fields in any attached data. logIgnorable sorts failures into expected ones that only
 * leave a breadcrumb and others that go down the error path. The static methods ending in $default
 * fill omitted arguments from a bitmask before calling the real method.
 */
package app.format;

import app.exception.ApiMessageException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import controller.extensions.ErrorMessageKt;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class AppLogger {

    /**
     * The single shared instance that every static method below delegates to. The public
     * constructor ignores its argument, so null is passed.
     */
    public static final LoggerCompanion companion = new LoggerCompanion(null);
    /**
     * A second name for the very same instance, so code that reaches the logger through either
     * field shares one object.
     */
    public static final LoggerCompanion Companion = companion;

    public static void logError(String message, Throwable throwable) {
        companion.logErrorWithData(message, throwable, null);
    }

    public static void logError(String message) {
        companion.logErrorWithData(message, null, null);
    }

    public static void logError(Throwable throwable) {
        // A throwable with no message is logged under the text "null", because String.valueOf
        // turns a null message into that string.
        companion.logErrorWithData(String.valueOf(throwable.getMessage()), throwable, null);
    }

    /**
     * error and reportLogicError below are aliases of logError(message, throwable) and end in the
     * same breadcrumb plus Sentry event.
     */
    public static void error(String message, Throwable throwable) {
        companion.logErrorWithData(message, throwable, null);
    }

    public static void reportLogicError(String message, Throwable throwable) {
        companion.logErrorWithData(message, throwable, null);
    }

    public static void logErrorWithData(String message, Throwable throwable) {
        companion.logErrorWithData(message, throwable, null);
    }

    public static void logErrorWithData(String message, Throwable throwable, Object data) {
        companion.logErrorWithData(message, throwable, data);
    }

    public static void logException(String message, Throwable throwable) {
        companion.logException(message, throwable);
    }

    public static void logIgnorable(Throwable error, String exceptionName, KClass<?>... ignoreExceptions) {
        companion.logIgnorable(error, exceptionName, ignoreExceptions);
    }

    public static void logEvent(String message) {
        companion.logEvent(message, null);
    }

    public static void logEvent(String message, JsonObject data) {
        companion.logEvent(message, data);
    }

    public static void logWarning(String message) {
        companion.logWarning(message, null);
    }

    public static void logWarning(String message, Throwable throwable) {
        companion.logWarning(message, throwable);
    }

    public static void logMessage(String message) {
        companion.logMessage(message, null);
    }

    public static void logMessage(String message, Throwable throwable) {
        companion.logMessage(message, throwable);
    }

    /**
     * i is an alias for logMessage without a throwable.
     */
    public static void i(String message) {
        companion.logMessage(message, null);
    }

    public static void logInfo(String message) {
        companion.logInfo(message, null);
    }

    public static void logInfo(String message, Throwable throwable) {
        companion.logInfo(message, throwable);
    }

    /**
     * d forwards to the debug level, as do logDebug, debug, logVerbose and logTrace below.
     */
    public static void d(String message, Throwable throwable) {
        companion.logDebug(message, throwable);
    }

    public static void logDebug(String message) {
        companion.logDebug(message, null);
    }

    public static void debug(String message) {
        companion.logDebug(message, null);
    }

    public static void logVerbose(String message) {
        companion.logDebug(message, null);
    }

    public static void logTrace(String message) {
        companion.logDebug(message, null);
    }

    /**
     * Holds the logging behaviour and keeps no fields, so the one shared instance serves every
     * caller.
     */
    public static final class LoggerCompanion {
        private LoggerCompanion() {
        }

        /**
         * Public constructor used by the static field. The marker argument is unused and only
         * tells it apart from the private one.
         */
        public LoggerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The throwable is not attached here. Only the caller-prefixed text becomes a breadcrumb,
         * e.g. "MainActivity: sync done".
         */
        public final void logMessage(String message, Throwable throwable) {
            sendEvent(callerClassName() + ": " + message, null);
        }

        /**
         * When bit 2 of the mask is set, the throwable counts as omitted and is replaced by null.
         * The last argument is unused.
         */
        public static void logMessage$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            if ((i & 2) != 0) {
                th = null;
            }
            loggerCompanion.logMessage(str, th);
        }

        /**
         * Same as logMessage: a caller-prefixed breadcrumb with no data and no throwable attached.
         */
        public final void logInfo(String message, Throwable throwable) {
            sendEvent(callerClassName() + ": " + message, null);
        }

        public static void logInfo$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            if ((i & 2) != 0) {
                th = null;
            }
            loggerCompanion.logInfo(str, th);
        }

        public final void logWarning(String message, Throwable throwable) {
        }

        public final void logError(String message, Throwable throwable) {
            logErrorWithData(message, throwable, null);
        }

        public final void error(String message, Throwable throwable) {
            logErrorWithData(message, throwable, null);
        }

        /**
         * Bit 2 of the mask replaces the throwable with null before delegating to logError.
         */
        public static void logError$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            loggerCompanion.logError(str, (i & 2) != 0 ? null : th);
        }

        /**
         * Overload under the plain name that takes the same mask arguments and forwards them
         * unchanged.
         */
        public static void logError(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            logError$default(loggerCompanion, str, th, i, obj);
        }

        public static void i(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            logMessage$default(loggerCompanion, str, th, i, obj);
        }

        /**
         * This method and the two below only forward their mask arguments to the matching $default
         * method.
         */
        public static void logMessageDefault$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            logMessage$default(loggerCompanion, str, th, i, obj);
        }

        public static void logDebugDefault$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            logDebug$default(loggerCompanion, str, th, i, obj);
        }

        public static void logErrorWithDataDefault$default(LoggerCompanion loggerCompanion, String str, Throwable th, Object obj, int i, Object obj2) {
            logErrorWithData$default(loggerCompanion, str, th, obj, i, obj2);
        }

        /**
         * Bit 2 of the mask means data was omitted, so no data is attached.
         */
        public static void sendEvent$default(LoggerCompanion loggerCompanion, String str, JsonElement data, int i, Object obj) {
            loggerCompanion.sendEvent(str, (i & 2) != 0 ? null : data);
        }

        /**
         * Unlike logMessage, this turns the throwable into a JSON object with
         * ErrorMessageKt.toJsonObject and attaches it as breadcrumb data. A null throwable leaves
         * the breadcrumb without data.
         */
        public final void logException(String message, Throwable throwable) {
            sendEvent(callerClassName() + ": " + message, throwable != null ? ErrorMessageKt.toJsonObject(throwable) : null);
        }

        /**
         * Bit 2 of the mask drops the throwable, so the breadcrumb carries no error data.
         * RemoteConfigManager calls this with mask 2 and a null throwable.
         */
        public static void logException$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            if ((i & 2) != 0) {
                th = null;
            }
            loggerCompanion.logException(str, th);
        }

        public final void logDebug(String message, Throwable throwable) {
        }

        /**
         * Bit 2 of the mask replaces the throwable with null before calling logDebug.
         */
        public static void logDebug$default(LoggerCompanion loggerCompanion, String str, Throwable th, int i, Object obj) {
            if ((i & 2) != 0) {
                th = null;
            }
            loggerCompanion.logDebug(str, th);
        }

        /**
         * The JSON object is attached as given, without passing through cleanDataForLog.
         */
        public final void logEvent(String message, JsonObject data) {
            sendEvent(callerClassName() + ": " + message, data);
        }

        /**
         * Records the breadcrumb first, with data masked by cleanDataForLog, then reports to
         * Sentry. It sends the throwable itself when one is present, and otherwise the
         * caller-prefixed message at ERROR level. Both caller-name lookups run from this same
         * method, so they yield the same class.
         */
        public final void logErrorWithData(String message, Throwable throwable, Object data) {
            logWarning(message, throwable);
            sendEvent(callerClassName() + ": " + message, data != null ? AppLogger.companion.cleanDataForLog(data) : null);
            if (throwable != null) {
                Sentry.captureException(throwable);
            } else {
                Sentry.captureMessage(callerClassName() + ": " + message, SentryLevel.ERROR);
            }
        }

        /**
         * Bit 4 of the mask means data was omitted and is replaced with null, while the throwable
         * is passed on as given.
         */
        public static void logErrorWithData$default(LoggerCompanion loggerCompanion, String str, Throwable th, Object obj, int i, Object obj2) {
            if ((i & 4) != 0) {
                obj = null;
            }
            loggerCompanion.logErrorWithData(str, th, obj);
        }

        // Converts data to JSON and masks personal fields before it is logged
        public final JsonElement cleanDataForLog(Object data) {
            // Keys are compared exactly, with case, against the object's own top-level keys.
            final List hiddenKeys = CollectionsKt.listOf((Object[]) new String[]{"phoneNumber", "sharedAccessPhoneNumber", "address", "name", "phone", "otherUsersWithYourPhoneNumber", "secondaryNumbers", "firstName", "lastName", "email"});
            try {
                // Gson builds the tree from the object's fields. A JsonElement passed in, as in
                // the array branch below, gives an equal tree.
                JsonElement jsonTree = new Gson().toJsonTree(data);
                if (jsonTree.isJsonObject()) {
                    JsonObject jsonObject = jsonTree.getAsJsonObject();
                    JsonObject cleaned = new JsonObject();
                    Set<String> keySet = jsonObject.keySet();
                    for (String currentKey : keySet) {
                        // Each kept value is stored as its JSON text, so nested objects arrive as
                        // strings. For example, {"id":5,"email":"x"} becomes
                        // {"id":"5","email":"--hidden--"}.
                        cleaned.addProperty(currentKey, hiddenKeys.contains(currentKey) ? "--hidden--" : jsonObject.get(currentKey).toString());
                    }
                    return cleaned;
                }
                if (jsonTree.isJsonArray()) {
                    Iterable<JsonElement> asJsonArray = jsonTree.getAsJsonArray();
                    JsonArray jsonArray = new JsonArray();
                    // Each element is cleaned on its own, so an array of objects is masked object
                    // by object. A primitive element such as a number fails both checks and
                    // becomes an empty object.
                    for (JsonElement jsonElement : asJsonArray) {
                        AppLogger.LoggerCompanion loggerCompanion = AppLogger.companion;
                        jsonArray.add(loggerCompanion.cleanDataForLog(jsonElement));
                    }
                    return jsonArray;
                }
                // Primitives and JSON null reach this point: a breadcrumb notes the failure and an
                // empty object is returned instead.
                logMessage("Could not convert " + data + " to JsonObject", new IllegalArgumentException("Log cleaning failed"));
                return new JsonObject();
            } catch (Exception e) {
                logMessage("getCleanDataForLog failed with " + e.getMessage(), e);
                return new JsonObject();
            }
        }

        /**
         * Each breadcrumb-producing path above ends here. The breadcrumb's message is the text,
         * and when data is present its "data" entry holds the data's JSON text.
         */
        private final void sendEvent(String message, JsonElement data) {
            Breadcrumb breadcrumb = new Breadcrumb();
            breadcrumb.setMessage(message);
            if (data != null) {
                breadcrumb.setData("data", data.toString());
            }
            Sentry.addBreadcrumb(breadcrumb);
        }

        // Simple name of the first class on the stack outside this logger
        private final String callerClassName() {
            StackTraceElement stackTraceElement;
            // A new Throwable captures the current stack without being thrown. Its first frame is
            // this method itself.
            StackTraceElement[] stackTrace = new Throwable("Fake throwable").getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    stackTraceElement = null;
                    break;
                }
                StackTraceElement candidate = stackTrace[i];
                String className = candidate.getClassName();
                String name = AppLogger.class.getName();
                // Any class whose name contains app.format.AppLogger is skipped, including the
                // nested LoggerCompanion. This keeps the static wrappers and companion methods
                // from counting as the caller.
                if (!StringsKt.contains(className, name, false)) {
                    stackTraceElement = candidate;
                    break;
                }
                i++;
            }
            if (stackTraceElement != null) {
                String className2 = stackTraceElement.getClassName();
                if (className2 != null) {
                    // Keeps the text after the last dot, e.g. app.ui.MainActivity gives
                    // MainActivity. A nested class keeps its $ part, as in Outer$Inner.
                    String simpleName = StringsKt.substringAfterLast(className2, ".", className2);
                    if (simpleName != null) {
                        return simpleName;
                    }
                }
            }
            // Returned when every frame on the stack belongs to the logger.
            return "UnknownClassName";
        }

        // Expected network and cancellation errors only leave a breadcrumb; anything else is reported
        public final void logIgnorable(Throwable error, String exceptionName, KClass<?>... ignoreExceptions) {
            // Known network, API and cancellation failures skip every message check and fall
            // through to the breadcrumb at the end. They are matched by type, or by simple class
            // name for classes not referenced directly.
            if (!(error instanceof ApiMessageException) && !(error instanceof SocketTimeoutException) && !(error instanceof retrofit2.HttpException) && !(error instanceof SocketException) && !(error instanceof UnknownHostException) && !Intrinsics.areEqual(error.getClass().getSimpleName(), "UnknownHostException") && !(error instanceof okhttp3.internal.http2.StreamResetException) && !(error instanceof SSLException) && !Intrinsics.areEqual(error.getClass().getSimpleName(), "GaiException") && !Intrinsics.areEqual(error.getClass().getSimpleName(), "JobCancellationException")) {
                String message3 = error.getMessage();
                // Messages ending in "was cancelled" or containing "Invalid access token used"
                // also fall through to the breadcrumb-only ending.
                if (message3 == null || !StringsKt.endsWith(message3, "was cancelled", false)) {
                    String message2 = error.getMessage();
                    if (message2 == null || !StringsKt.contains(message2, "Invalid access token used", false)) {
                        String message4 = error.getMessage();
                        if (message4 != null) {
                            String lowerCase = message4.toLowerCase(Locale.ROOT);
                            // A message containing "timeout" in any case, e.g. "Read Timeout",
                            // becomes a breadcrumb with the error attached, and no Sentry event is
                            // sent.
                            if (lowerCase != null && StringsKt.contains(lowerCase, "timeout", false)) {
                                if (exceptionName == null) {
                                    exceptionName = error.getMessage();
                                }
                                logException(String.valueOf(exceptionName), error);
                                return;
                            }
                        }
                        String message5 = error.getMessage();
                        // These exact or partial message matches, and error classes listed in
                        // ignoreExceptions, are treated as ignorable too.
                        if (message5 == null || !message5.equals("Canceled")) {
                            String message = error.getMessage();
                            if (message == null || !StringsKt.contains(message, "does not support Pakkeboks", false)) {
                                String message7 = error.getMessage();
                                if (message7 == null || !StringsKt.contains(message7, "not found in swip", false)) {
                                    String message6 = error.getMessage();
                                    // ignoreExceptions is compared with the error's exact runtime
                                    // class, so a subclass of a listed type does not match.
                                    if ((message6 == null || !message6.equals("Parent job is Cancelling")) && !ArraysKt.contains(ignoreExceptions, Reflection.getOrCreateKotlinClass(error.getClass()))) {
                                        if (exceptionName == null) {
                                            exceptionName = error.getMessage();
                                        }
                                        // Only errors that passed every check reach this point and
                                        // are reported to Sentry through logErrorWithData. For
                                        // example, IllegalStateException("boom") with no
                                        // exceptionName is sent under the name "boom".
                                        logErrorWithData(String.valueOf(exceptionName), error, null);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // exceptionName falls back to the error's message, and String.valueOf makes a null
            // message the text "null".
            if (exceptionName == null) {
                exceptionName = error.getMessage();
            }
            logException(String.valueOf(exceptionName), error);
        }

        /**
         * Bit 2 of the mask drops exceptionName, so the error's message is used as the name.
         */
        public static void logIgnorable$default(LoggerCompanion loggerCompanion, Throwable th, String str, KClass[] kClassArr, int i, Object obj) {
            if ((i & 2) != 0) {
                str = null;
            }
            loggerCompanion.logIgnorable(th, str, kClassArr);
        }
    }
}
