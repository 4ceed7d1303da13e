/*
 * Reads a header block from an okio source one UTF-8 line at a time until it reaches an empty
 * line, adding each line to an OkHttp Headers builder. A single budget, reduced by each line's
 * length, caps the whole block across calls on the same reader.
 */
package app.headers;

import okhttp3.Headers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

public final class HeadersReader {
   public static final Companion Companion = new Companion(null);
   private final BufferedSource source;
   // Bytes still allowed for header lines.
   private long headerLimit = 262144L;

   public HeadersReader(BufferedSource source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
   }

   public final Headers readHeaders() throws java.io.IOException {
      Headers.Builder result = new Headers.Builder();

      while(true) {
         String line = this.readUtf8Line();
         if (line.length() == 0) {
            return result.build();
         }

         result.add(line);
      }
   }

   public final String readUtf8Line() throws java.io.IOException {
      // readUtf8LineStrict throws if no line terminator is found within the remaining budget, so
      // an oversized block fails rather than being read in full.
      String result = this.source.readUtf8LineStrict(this.headerLimit);
      this.headerLimit -= (long)result.length();
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
