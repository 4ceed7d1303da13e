/*
 * Wraps network calls with logging and error reporting. connectAndHandleError builds the API
 * service from a client supplier, runs the task and, on any exception, logs it and rethrows it.
 * validateResponse turns a Retrofit response into a result or an ApiMessageException.
 * logAndCaptureError writes to Timber and the breadcrumbs, then sends the error to Sentry only if
 * it passes several message filters.
 */
package no.brarafen.sporing.controller.utils

import io.sentry.Sentry
import java.io.IOException
import java.util.Locale
import no.brarafen.sporing.controller.App
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.extensions.is200WithData
import no.brarafen.sporing.controller.network.PostenAPIService
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

object ApiUtils {

  suspend fun <T> connectAndHandleError(methodName: String, getClient: suspend () -> Retrofit,
    task: suspend (PostenAPIService) -> T): T {
    try {
      // getClient runs inside the try, so a failure while building the client is logged the same
      // way as a failure in the call.
      return task(getClient().create(PostenAPIService::class.java))
    } catch (error: Exception) {
      logAndCaptureError(error, methodName)
      // The original exception is rethrown, so callers still see the failure; this helper only
      // adds logging.
      throw error
    }
  }

  @Throws(ApiMessageException::class, IOException::class)
  suspend fun <T, R> validateResponse(response: Response<T>, task: suspend (bodyOrNull: T?) -> R): R {

    // On a 200 with data, the body goes to task. Otherwise a present error body becomes an
    // ApiMessageException. If neither holds, task receives null, so task must accept null.
    if (response.is200WithData()) {
      return task(response.body())
    }
    if (response.errorBody() != null) {
      throw ApiMessageException.newInstance(response.errorBody()!!)
    }
    return task(null)
  }

  fun logAndCaptureError(error: Throwable, methodName: String) {
    Timber.e(error, "Repository method:%s", methodName)
    App.logToFirebaseAndSentryBreadcrumbs("handleError methodName:${methodName} error:${error.message}")
    try {
      if (Utils.isExceptionRequiredToCaptureInSentry(error)) {
        // Sentry capture is skipped when the message contains "Invalid access token used",
        // "timeout" (case-insensitive) or "was cancelled". A null message passes all three checks.
        if (error.message == null || !error.message!!.contains("Invalid access token used")) {
          if (error.message == null ||
            !error.message!!.lowercase(Locale.getDefault()).contains("timeout")) {
            if (error.message == null || !error.message!!.contains("was cancelled")) {
              Sentry.capture(error)
            }
          }
        }
      }
    } catch (e: Exception) {
      // If the filtering itself throws, that new exception is captured instead of the original
      // one.
      App.logToFirebaseAndSentryBreadcrumbs("handleError methodName catch${methodName} e:${e.message}")
      Sentry.capture(e)
    }
  }
}
