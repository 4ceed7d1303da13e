package controller.extensions;

import android.content.SharedPreferences;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import no.brarafen.sporing.controller.network.GsonConfig;

public abstract class SharedPreferencesExtensionsKt {
   public static final void clear(SharedPreferences preferences) {
      // apply() updates memory at once and writes to disk in the background, reporting no result.
      preferences.edit().clear().apply();
   }

   /**
    * ZonedDateTime is stored as ISO offset text, which keeps the offset but no region zone ID.
    * Everything else is stored as Gson JSON. Nothing is saved until the caller applies the editor.
    */
   public static final SharedPreferences.Editor putEncodedValue(SharedPreferences.Editor editor, String key, Object value) {
      if (value instanceof ZonedDateTime) {
         editor.putString(key, ((ZonedDateTime)value).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
      } else {
         editor.putString(key, GsonConfig.getGson().u(value));
      }

      return editor;
   }

   /**
    * Returns an uncommitted editor, so the caller must call apply() or commit().
    */
   public static final SharedPreferences.Editor putValue(SharedPreferences preferences, String key, Object value) {
      SharedPreferences.Editor editor = preferences.edit();
      return putEncodedValue(editor, key, value);
   }

   /**
    * The removal also waits for the caller to apply or commit.
    */
   public static final SharedPreferences.Editor removeKey(SharedPreferences preferences, String key) {
      SharedPreferences.Editor editor = preferences.edit().remove(key);
      return editor;
   }
}
