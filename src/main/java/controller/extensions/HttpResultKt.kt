package controller.extensions

import app.exception.ApiMessageException
import app.prefs.CacheResponse
import okhttp3.CacheControl
import retrofit2.HttpException
import retrofit2.Response

/**
 * A 304 yields a CacheResponse with no body and false. A successful response with a body yields
 * the body and true. Anything else throws, including success with a null body: the parsed API
 * error if there is one, otherwise the given error.
 */
suspend fun Response<*>.toResult(
    error: Throwable = IllegalStateException("Request failed with http code " + code())
): CacheResponse {
    // This is tested first, so a 304 never reaches the body or error branches.
    return if (code() == 304) {
        CacheResponse(null, contentLengthOf(), parseETag(), false)
    } else if (isSuccessful && body() != null) {
        val contentLength = contentLengthOf()
        val eTag = parseETag()
        CacheResponse(bodyOrThrow(), contentLength, eTag, true)
    } else {
        throw ApiMessageException.fromResponse(this) ?: error
    }
}

/**
 * A missing header becomes "". Unquoted values are returned unchanged.
 */
fun Response<*>.parseETag(): String {
    var eTag = headers()["ETag"] ?: ""

    // Strips the weak prefix and surrounding quotes from the entity tag
    if (eTag.startsWith("W/\"") && eTag.endsWith("\"")) {
        // Example: W/"abc" has 7 chars, and substring(3, 6) gives abc.
        eTag = eTag.substring(3, eTag.length - 1)
    } else if (eTag.startsWith("\"") && eTag.endsWith("\"")) {
        eTag = eTag.substring(1, eTag.length - 1)
    }

    return eTag
}

fun Response<*>.contentLengthOf(): Long {
    return CacheControl.parse(headers()).maxAgeSeconds.toLong()
}

/**
 * A parsed API error takes precedence even when a body is present.
 */
fun <T> Response<T>.bodyOrThrow(
    fallbackException: Throwable = IllegalStateException("Unsuccessful or missing body in response")
): T & Any {
    val apiError = ApiMessageException.fromResponse(this)
    if (apiError != null) {
        throw apiError
    }
    return body() ?: throw fallbackException
}

/**
 * Returns the same response on success so calls can be chained.
 */
fun <T> Response<T>.requireSuccessful(fallbackException: Exception = HttpException(this)): Response<T> {
    if (!isSuccessful) {
        throw ApiMessageException.fromResponse(this) ?: fallbackException
    }
    return this
}

/**
 * Throws for a failed response (the parsed API error if there is one); a 304 passes on, so the
 * chained toResult still sees it.
 */
fun <T> Response<T>.unwrapApiResponse(): Response<T> {
    if (!isSuccessful && code() != 304) {
        throw ApiMessageException.fromResponse(this) ?: HttpException(this)
    }
    return this
}

/**
 * For calls whose reply carries nothing the caller reads: returns on success, else throws.
 */
fun Response<*>.checkResponse() {
    if (!isSuccessful) {
        throw ApiMessageException.fromResponse(this) ?: HttpException(this)
    }
}

/**
 * The cached form of a versioned response, as toResult gives it.
 */
suspend fun Response<*>.awaitResult(): CacheResponse = toResult()

/**
 * The body of a successful response, else the API error.
 */
fun <T> unwrapResult(response: Response<T>): T = response.bodyOrThrow()
