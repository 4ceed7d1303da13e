/*
 * Turns a Throwable into a user-facing message string, or into a small Gson JsonObject.
 * getErrorMessage checks connectivity first, then ApiMessageException, then retrofit HttpException
 * status codes, and otherwise uses a caller-given string resource. The $default variant supplies a
 * fixed resource id when the caller omits it.
 */
package controller.extensions;

import android.content.Context;

import app.exception.ApiMessageException;

import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

public abstract class ErrorMessageKt {
   public static String getErrorMessage$default(Throwable error, Context context, int fallbackMessageId, int mask, Object unused) {
      // Bit value 2 marks fallbackMessageId as omitted, so the fixed id replaces whatever value
      // was passed in.
      if ((mask & 2) != 0) {
         fallbackMessageId = 2131820928;
      }

      return getErrorMessage(error, context, fallbackMessageId);
   }

   public static final String getErrorMessage(Throwable error, Context context, int fallbackMessageId) {
      String message;
      // Being offline takes priority over every error type, including an ApiMessageException.
      if (ContextUtils.isOffline(context)) {
         message = context.getString(2131820930);
      } else {
         if (error instanceof ApiMessageException) {
            String apiMessage = error.getMessage();
            message = apiMessage;
            // A null API message becomes an empty string, so this branch never returns null.
            if (apiMessage == null) {
               message = "";
            }

            return message;
         }

         boolean isHttpError = error instanceof retrofit2.HttpException;
         // Status 500 and above gets its own resource, checked before the 4xx and sub-400 cases.
         if (isHttpError && ((retrofit2.HttpException)error).code() >= 500) {
            message = context.getString(2131820932);
         } else if (isHttpError) {
            // Below 400, a case-sensitive "timeout" in the message picks the same resource as 4xx
            // codes; any other message uses the fallback.
            if (((retrofit2.HttpException)error).code() < 400) {
               String errorText = error.getMessage();
               if (errorText != null && StringsKt.contains(errorText, "timeout", false)) {
                  message = context.getString(2131820929);
               } else {
                  message = context.getString(fallbackMessageId);
               }
            } else {
               message = context.getString(2131820929);
            }
         } else {
            message = context.getString(fallbackMessageId);
         }
      }

      return message;
   }

   /**
    * A null error returns null. A null message is added by Gson as a JSON null rather than being
    * skipped.
    */
   public static final JsonObject toJsonObject(Throwable error) {
      JsonObject json;
      if (error != null) {
         json = new JsonObject();
         json.addProperty("type", error.getClass().getSimpleName());
         json.addProperty("message", error.getMessage());
      } else {
         json = null;
      }

      return json;
   }
}
