/*
 * Turns failed HTTP responses and raw error bodies into an exception that carries a message and an
 * optional ErrorCode. Companion.fromResponse parses only error bodies whose content type is
 * application/json. newInstance parses any body and falls back to the raw text. Both parse through
 * a Gson instance with the shared static deserializer registered for this class. That deserializer
 * reads either an object with message, errorMessage and errorCode fields or an array of strings.
 * ErrorCode.Companion.fromCode maps known wire codes to enum values and any other code to null.
 */
package app.exception;

import app.format.AppLogger;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import controller.extensions.CharSequenceExtensionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Result;
import S7.q_2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ApiMessageException extends Exception {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in the static block at the end of the class. Companion's constructor never reads
     * it, so it is set before fromResponse or newInstance can be called from outside.
     */
    private static final JsonDeserializer deserializer;
    /**
     * Null when the body named no code or an unknown one, and always null for array bodies.
     */
    private final ErrorCode errorCode;
    /**
     * The fully qualified class name, returned by tag() and Companion.getTag().
     */
    private static final String TAG = ApiMessageException.class.getName();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTag() {
            return ApiMessageException.tag();
        }

        /**
         * Successful responses and error bodies that are not application/json leave the parsed
         * value null. Any Throwable from reading, parsing or logging is caught here and not
         * rethrown.
         */
        public final ApiMessageException fromResponse(Response response) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                ApiMessageException apiMessageException = null;
                if (!response.isSuccessful()) {
                    ResponseBody errorBody = response.errorBody();
                    MediaType contentType = errorBody != null ? errorBody.contentType() : null;
                    // Matches on type and subtype only. So application/json; charset=utf-8 passes,
                    // while application/problem+json (subtype problem+json) and text/plain do not.
                    // A null body gives a null content type, which fails the first comparison, so
                    // contentType.subtype() and errorBody.string() never run on null.
                    if (Intrinsics.areEqual(contentType != null ? contentType.type() : null, "application") && Intrinsics.areEqual(contentType.subtype(), "json")) {
                        // string() reads the whole body and closes it, so the body cannot be read
                        // again afterwards.
                        String body = errorBody.string();
                        // Builds a fresh Gson on each call with the shared deserializer
                        // registered, so the JSON shapes handled by deserialize apply here.
                        apiMessageException = new GsonBuilder().registerTypeAdapter(ApiMessageException.class, ApiMessageException.getDeserializer()).create().fromJson(body, ApiMessageException.class);
                        AppLogger.LoggerCompanion.logInfo$default(AppLogger.companion, "Got ApiMessageException " + apiMessageException.getErrorCode() + ": " + apiMessageException.getMessage(), null, 2, null);
                    }
                }
                result = q_2.b(apiMessageException);
            } catch (Throwable throwable) {
                Result.Companion companion2 = Result.Companion;
                // Wraps the caught Throwable with ResultKt.createFailure so the checks below
                // receive it instead of an exception.
                result = q_2.b(ResultKt.createFailure(throwable));
            }
            Throwable error = q_2.d(result);
            if (error != null) {
                AppLogger.companion.logDebug("Failed to check for ApiMessageException", error);
            }
            if (q_2.f(result)) {
                return null;
            }
            // Otherwise the stored value is returned, which is null on the non-JSON and successful
            // paths.
            return (ApiMessageException) result;
        }
    }

    /**
     * Codes the server can name in an error body's errorCode field, mapped from wire strings by
     * Companion.fromCode.
     */
    public enum ErrorCode {
        RECENTLY_SENT_SMS_TRY_AGAIN_LATER,
        INVALID_POSTAL_CODE,
        NO_REQUESTED_CAPACITY_AVAILABLE,
        EASILY_ACCESSIBLE_NOT_AVAILABLE;

        /**
         * Cached entries of values(), returned by getEntries().
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Uses exact, case-sensitive string matches. For example, invalid_postal_code gives
             * INVALID_POSTAL_CODE, while INVALID_POSTAL_CODE, an unknown code or null give null.
             * The wire string for the first constant is recently_sent_try_again_later, with no sms
             * in it.
             */
            public final ErrorCode fromCode(String code) {
                if (Intrinsics.areEqual(code, "recently_sent_try_again_later")) {
                    return ErrorCode.RECENTLY_SENT_SMS_TRY_AGAIN_LATER;
                }
                if (Intrinsics.areEqual(code, "invalid_postal_code")) {
                    return ErrorCode.INVALID_POSTAL_CODE;
                }
                if (Intrinsics.areEqual(code, "no_requested_capacity_available")) {
                    return ErrorCode.NO_REQUESTED_CAPACITY_AVAILABLE;
                }
                if (Intrinsics.areEqual(code, "easily_accessible_not_available")) {
                    return ErrorCode.EASILY_ACCESSIBLE_NOT_AVAILABLE;
                }
                return null;
            }
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Builds an exception that has no error code.
     */
    public ApiMessageException(String message) {
        this(message, null);
    }

    public ApiMessageException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public final ErrorCode getErrorCode() {
        return this.errorCode;
    }

    /**
     * Accepts two shapes: an object, read for message or errorMessage plus errorCode, and an array
     * of strings joined into one message. Any other JSON value, such as a bare string, number or
     * null, yields null, and Gson then returns null from fromJson.
     */
    private static final ApiMessageException deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonElement messageElement = jsonObject.get("message");
            String message = messageElement != null ? messageElement.getAsString() : null;
            // errorMessage is read only when message is absent. For example, {"errorMessage":"x"}
            // gives the message x.
            if (message == null) {
                message = jsonObject.has("errorMessage") ? jsonObject.get("errorMessage").getAsString() : null;
            }
            String errorCode = null;
            JsonElement errorCodeElement = jsonObject.get("errorCode");
            if (errorCodeElement != null) {
                errorCode = errorCodeElement.getAsString();
            }
            // The CharSequenceExtensionsKt check must pass for either the message or the
            // errorCode. When only the code passes, the message becomes "", so the exception never
            // carries a null message.
            if (CharSequenceExtensionsKt.isNotNullOrBlank(message) || CharSequenceExtensionsKt.isNotNullOrBlank(errorCode)) {
                // fromCode turns unrecognised codes into null, so a message can arrive with no
                // ErrorCode.
                return new ApiMessageException(message == null ? "" : message, ErrorCode.Companion.fromCode(errorCode));
            }
            return null;
        }
        if (!json.isJsonArray()) {
            return null;
        }
        // An array counts as a message when at least one of its entries is not blank.
        JsonArray jsonArray = json.getAsJsonArray();
        Iterator<JsonElement> iterator = jsonArray.iterator();
        // Copies the array's elements into a list before each one is mapped to its string.
        Iterable elements = (Iterable) SequencesKt.toList(SequencesKt.asSequence(iterator));
        ArrayList strings = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (JsonElement element : (Iterable<JsonElement>) elements) {
            strings.add(element.getAsString());
        }
        Iterator stringIterator = strings.iterator();
        Collection nonBlankStrings = new ArrayList();
        while (stringIterator.hasNext()) {
            Object next = stringIterator.next();
            String str = (String) next;
            // For example, ["a", " ", "b"] keeps a and b.
            if (!StringsKt.isBlank(str)) {
                nonBlankStrings.add(next);
            }
        }
        if (nonBlankStrings.isEmpty()) {
            return null;
        }
        // Joins with newlines, no prefix or postfix, and a limit of -1, which means no truncation,
        // so ["a", " ", "b"] becomes a, a newline, then b. Mask 2 forces the error code to null.
        return new ApiMessageException(CollectionsKt.joinToString(nonBlankStrings, "\n", "", "", -1, "...", null), null, 2, null);
    }

    /**
     * Ignores the marker and replaces errorCode with null when bit 2 of mask is set. The array
     * branch of deserialize calls it with mask 2.
     */
    public ApiMessageException(String message, ErrorCode errorCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(message, (mask & 2) != 0 ? null : errorCode);
    }

    /**
     * Builds the exception from an error body: a JSON message when the body holds one, else the
     * body text itself.
     */
    public static ApiMessageException newInstance(ResponseBody errorBody) throws java.io.IOException {
        // Read first and kept, so the raw text is still available for the fallback after the body
        // has been consumed.
        String body = errorBody.string();
        ApiMessageException parsed = null;
        try {
            parsed = new GsonBuilder().registerTypeAdapter(ApiMessageException.class, getDeserializer()).create().fromJson(body, ApiMessageException.class);
        } catch (RuntimeException e) {
            AppLogger.companion.logDebug("Error body is not an API message", e);
        }
        // Also covers JSON that deserialize maps to null, such as a bare number or an object with
        // neither message nor code; in every such case the whole body text becomes the message.
        return parsed != null ? parsed : new ApiMessageException(body, null);
    }

    /** The companion's fromResponse, reachable from Kotlin as ApiMessageException.fromResponse. */
    public static ApiMessageException fromResponse(Response response) {
        return Companion.fromResponse(response);
    }

    /**
     * Lets fromResponse and newInstance register the same adapter instance.
     */
    public static final JsonDeserializer getDeserializer() {
        return deserializer;
    }

    public static final String tag() {
        return TAG;
    }

    static {
        // Delegates to the private deserialize with its arguments unchanged.
        deserializer = (json, type, context) -> deserialize(json, type, context);
    }
}
