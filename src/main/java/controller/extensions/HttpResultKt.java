package controller.extensions;

import app.exception.ApiMessageException;
import app.prefs.CacheResponse;

import kotlin.text.StringsKt;

import retrofit2.Response;

public abstract class HttpResultKt {
   /**
    * Bit 0 of mask marks the error as omitted. The default message includes the response's b()
    * code.
    */
   public static Object toResult$default(Response response, Throwable error, kotlin.coroutines.Continuation continuation, int mask, Object unused) {
      if ((mask & 1) != 0) {
         error = new IllegalStateException("Request failed with http code " + response.code());
      }

      return toResult(response, error, continuation);
   }

   /**
    * A 304 yields a CacheResponse with no body and false. A successful response with a body yields
    * the body and true. Anything else throws, including success with a null body: the parsed API
    * error if there is one, otherwise the given error.
    */
   public static final Object toResult(Response response, Throwable error, kotlin.coroutines.Continuation continuation) {
      long contentLength;
      // This is tested first, so a 304 never reaches the body or error branches.
      if (response.code() == 304) {
         contentLength = contentLengthOf(response);
         return new CacheResponse(null, contentLength, parseETag(response), false);
      } else if (response.isSuccessful() && response.body() != null) {
         contentLength = contentLengthOf(response);
         String eTag = parseETag(response);
         return new CacheResponse(bodyOrThrow$default(response, null, 1, null), contentLength, eTag, true);
      } else {
         ApiMessageException apiError = ApiMessageException.Companion.fromResponse(response);
         if (apiError != null) {
            // sneakyThrow always throws itself; the outer throw only satisfies the compiler.
            throw sneakyThrow(apiError);
         } else {
            throw sneakyThrow(error);
         }
      }
   }

   /**
    * A missing header becomes "". Unquoted values are returned unchanged.
    */
   public static final String parseETag(Response response) {
      String header = response.headers().get("ETag");
      String eTag = header;
      if (header == null) {
         eTag = "";
      }

      // Strips the weak prefix and surrounding quotes from the entity tag
      if (StringsKt.startsWith(eTag, "W/\"", false) && StringsKt.endsWith(eTag, "\"", false)) {
         // Example: W/"abc" has 7 chars, and substring(3, 6) gives abc.
         eTag = eTag.substring(3, eTag.length() - 1);
      } else if (StringsKt.startsWith(eTag, "\"", false) && StringsKt.endsWith(eTag, "\"", false)) {
         eTag = eTag.substring(1, eTag.length() - 1);
      }

      return eTag;
   }

   public static final long contentLengthOf(Response response) {
      okhttp3.CacheControl.Companion parser = okhttp3.CacheControl.Companion;
      okhttp3.Headers headers = response.headers();
      return parser.parse(headers).maxAgeSeconds();
   }

   public static Object bodyOrThrow$default(Response response, Throwable fallbackException, int mask, Object unused) {
      if ((mask & 1) != 0) {
         fallbackException = new IllegalStateException("Unsuccessful or missing body in response");
      }

      return bodyOrThrow(response, fallbackException);
   }

   /**
    * A parsed API error takes precedence even when a body is present.
    */
   public static final Object bodyOrThrow(Response response, Throwable fallbackException) {
      ApiMessageException apiError = ApiMessageException.Companion.fromResponse(response);
      if (apiError != null) {
         throw sneakyThrow(apiError);
      } else {
         Object body = response.body();
         if (body != null) {
            return body;
         } else {
            throw sneakyThrow(fallbackException);
         }
      }
   }

   public static Response requireSuccessful$default(Response response, Exception fallbackException, int mask, Object unused) {
      if ((mask & 1) != 0) {
         fallbackException = new retrofit2.HttpException(response);
      }

      return requireSuccessful(response, fallbackException);
   }

   /**
    * Returns the same response on success so calls can be chained.
    */
   public static final Response requireSuccessful(Response response, Exception fallbackException) {
      if (!response.isSuccessful()) {
         ApiMessageException apiError = ApiMessageException.Companion.fromResponse(response);
         if (apiError != null) {
            throw sneakyThrow(apiError);
         } else {
            throw sneakyThrow(fallbackException);
         }
      } else {
         return response;
      }
   }

   // Throws any throwable without declaring it, as the Kotlin callers expect
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
