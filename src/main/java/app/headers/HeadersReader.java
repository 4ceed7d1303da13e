package app.headers;

import Tc.u_2;

import f8.h_2;
import f8.p_2;

import hd.g_2;

public final class HeadersReader {
   public static final Companion Companion = new Companion(null);
   private final g_2 source;
   // Bytes still allowed for header lines.
   private long headerLimit = 262144L;

   public HeadersReader(g_2 source) {
      p_2.f(source, "source");
      this.source = source;
   }

   public final u_2 readHeaders() {
      u_2.a_2 result = new u_2.a_2();

      while(true) {
         String line = this.readUtf8Line();
         // An empty line ends the header block. Lines before it are added in the order read.
         if (line.length() == 0) {
            return result.f();
         }

         result.c(line);
      }
   }

   public final String readUtf8Line() {
      String result = this.source.g0(this.headerLimit);
      // The length of each returned line is deducted, so the limit bounds all header lines
      // together rather than each line separately.
      this.headerLimit -= (long)result.length();
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(h_2 $constructor_marker) {
         this();
      }
   }
}
