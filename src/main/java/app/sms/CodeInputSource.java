/*
 * Labels how a verification code arrived: typed by hand, filled in automatically, or pasted into
 * the fields.
 */
package app.sms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CodeInputSource {
   MANUALLY,
   AUTOMATIC,
   PASTE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
