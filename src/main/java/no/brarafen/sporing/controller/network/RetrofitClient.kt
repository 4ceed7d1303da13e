/*
 * Builds Retrofit instances for several backend services and attaches and refreshes OAuth bearer
 * tokens for them. Every client shares one OkHttp dispatcher. Requests from authenticated clients
 * pass through AuthInterceptor, which adds the stored access token and fixed app headers. On a 401
 * challenge OkHttp calls AccessTokenAuthenticator, which runs the synchronized refreshToken: it
 * posts the stored refresh token through the unauthenticated client, saves the returned tokens,
 * and rebuilds the failed request with the new header. If no token is stored, or the server
 * rejects the refresh with 400 or 401, the tokens are deleted and the login screen is started on
 * the main thread.
 */
package no.brarafen.sporing.controller.network

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.TimeUnit
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.activity.LoginWebViewActivity
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.utils.Utils
import okhttp3.Authenticator
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class RetrofitClient {

    /**
     * Only the encoded path of apiBaseUrl is used, so for TRACKING_AUTH the client gets
     * "/tracking/mykollis/" and the host in that string is ignored. useAuthenticator defaults to
     * true, and NON_AUTH is the only constant that sets it false.
     */
    private enum class RetrofitClientType(
            val apiBaseUrl: String,
            val useAuthenticator: Boolean = true
    ) {
        ID_AUTH("https://auth.parcelservice.example/"),
        TRACKING_AUTH("https://tracking.parcelservice.example/tracking/mykollis/"),
        PUSH_AUTH("https://tracking.parcelservice.example/"),
        /**
         * Requests from this client carry no bearer header and have no authenticator, so the
         * refresh call made through it cannot start another refresh.
         */
        NON_AUTH("https://tracking.parcelservice.example/", useAuthenticator = false),
        MBH_AUTH("https://api.parcelservice.example/"),
        SENDING_AUTH("https://shipping.parcelservice.example/"),
        DELIVER_INSIDE_DOOR("https://api.logistics.example/");
    }

    companion object {

        /**
         * Timeouts are in milliseconds (35000 = 35 s) and are converted to Long when the builder
         * is configured.
         */
        private const val CONNECT_TIMEOUT = 35000
        private const val READ_TIMEOUT = 35000
        private const val WRITE_TIMEOUT = 35000

        /**
         * One request at a time only
         */
        private val dispatcher: Dispatcher by lazy {
            // The dispatcher is created lazily once in the companion and passed to every client
            // built here, so enqueued calls from all services wait behind one another. OkHttp's
            // maxRequests limit applies to asynchronous calls, which createAsync below makes the
            // Rx calls use. The synchronous execute in doRefreshTokenRequest is therefore not held
            // by this slot while the authenticator runs.
            val dispatcher = Dispatcher()
            dispatcher.maxRequests = 1
            dispatcher
        }

        /**
         * Each getter builds a new OkHttpClient and Retrofit on every call; nothing is cached here
         * apart from the shared dispatcher.
         */
        fun getNonAuthClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.NON_AUTH)
        }

        fun getIdAuthClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.ID_AUTH)
        }

        /**
         * For shipment tracking
         */
        fun getTrackingAuthClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.TRACKING_AUTH)
        }

        /**
         * For push notification service
         */
        fun getPushAuthClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.PUSH_AUTH)
        }

        fun getMbhAuthClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.MBH_AUTH)
        }

        fun getSendingClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.SENDING_AUTH)
        }

        fun getDeliverInsideDoorAuthClient(context: Context): Retrofit {
            return createRetrofitClient(context, RetrofitClientType.DELIVER_INSIDE_DOOR)
        }

        /**
         * Builds the client for one service type and logs how long the build took, measured with
         * elapsedRealtime so that wall-clock changes do not skew it.
         */
        private fun createRetrofitClient(context: Context, type: RetrofitClientType): Retrofit {
            val startTimeMs = SystemClock.elapsedRealtime()
            val httpClientBuilder = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                    .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                    .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)

            // The interceptor puts the token on the first attempt, and the authenticator only runs
            // when a response is a 401 challenge. The two are added together so that an
            // authenticated client has both.
            if (type.useAuthenticator) {
                httpClientBuilder
                        .authenticator(AccessTokenAuthenticator(context))
                        .addInterceptor(AuthInterceptor(context))
            }

            if ("release" != "release") {
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                httpClientBuilder.addInterceptor(loggingInterceptor)
            }

            val client = httpClientBuilder
                    .dispatcher(dispatcher)
                    .build()

            val retrofit = Retrofit.Builder()
                    .client(client)
                    // NetworkClients.baseUrl is the server; each client type keeps its own path on it.
                    .baseUrl(NetworkClients.baseUrl.toHttpUrl().resolve(type.apiBaseUrl.toHttpUrl().encodedPath)!!)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .build()

            val message = "Client " + type.name + " created in " + (SystemClock.elapsedRealtime() - startTimeMs) + "ms"
            App.logToSentryBreadcrumbs(message)
            Timber.i(message)
            return retrofit
        }

        /**
         * Returns null when no access token is stored, after deleting the tokens and scheduling
         * the login screen. The header call replaces any existing value, so a retried request gets
         * the new Authorization instead of a second one.
         */
        private fun setAuthorizationHeader(context: Context, request: Request): Request? {
            val accessToken = AuthTokenPrefs.getAccessToken(context)
            if (accessToken == null) {
                onInvalidRefreshTokens(context, true)
                return null
            }
            return request.newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .header("X-Native-App", "true")
                    .header("Accept-Language", if (Utils.isLanguageNorwegian()) "no"
                    else "en-GB")
                    .header("User-Agent", "Sporing-android/55051")
                    .header("App-version", "5.14")
                    .build()
        }

        @Throws(IOException::class)
        private fun doRefreshTokenRequest(context: Context): Response<AuthTokens> {
            // The client credentials are sent Base64-encoded as an HTTP Basic header, while the
            // refresh token goes in the body with grant type "refresh_token".
            val encoded = Utils.encodeToBase64String("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET")
            val authHeader = "Basic $encoded"
            val refreshToken = AuthTokenPrefs.getRefreshToken(context)

            // The non-auth client is used so this request has neither a bearer header nor an
            // authenticator that could recurse into refreshToken.
            val call: Call<AuthTokens> = getNonAuthClient(context).create(
                    PostenAPIService::class.java).refreshAccessToken(
                    "api/oauth/accesstoken/",
                    authHeader,
                    refreshToken,
                    "refresh_token")

            App.logToSentryBreadcrumbs("refreshToken: Sending request for new access token")

            Timber.d("refreshToken: Sending request for new access token")
            // execute blocks the calling thread until the response arrives. A network failure
            // throws IOException, which refreshToken catches and turns into false.
            return call.execute()
        }

        @Throws(Exception::class)
        private fun handleRefreshTokenResponse(context: Context, response: Response<AuthTokens>): Boolean {
            Timber.d("refreshToken: <-- Got request for access token: Message: %s", response.message())
            val getTokenObject = response.body()
            // Success needs both a 2xx status and a parsed body. A body whose tokens are null
            // throws, and refreshToken turns that into false without clearing the stored tokens.
            if (response.isSuccessful && getTokenObject != null) {
                Timber.d("ExpiresIn: %s", getTokenObject.expiresIn)
                val tokenObject = getTokenObject.tokens ?: throw Exception("tokens returned were null or blank")
                Timber.d("Got new access_token and refresh_token")

                //save result
                AuthTokenPrefs.saveTokens(context, tokenObject)
                return true
            } else {
                Timber.e("refreshTokenResponse not isSuccessful")
                // Only 400 and 401 count as a rejected refresh token: the stored tokens are
                // cleared and the login screen is opened. Any failure returns false.
                val invalidRefreshToken = response.code() == 400 || response.code() == 401
                if (invalidRefreshToken) {
                    onInvalidRefreshTokens(context, true)
                }
                return false
            }
        }

        /**
         * Call this method directly only when you know what you are doing.
         * In most cases the call will be made from the okhttp authenticator.
         * One refresh at a time: the server takes each refresh token once, so a second caller sends the
         * refresh token the first one stored.
         */
        @Synchronized
        fun refreshToken(context: Context): Boolean {

            try {
                //perform the refresh
                if (!AuthTokenPrefs.hasRefreshToken(context)) {
                    // A missing refresh token logs the user out without the invalid_refresh_token
                    // extra, unlike a rejected one.
                    onInvalidRefreshTokens(context, false)
                    App.logToSentryBreadcrumbs("onInvalidRefreshToken: refresh_token is null or blank")
                    return false
                } else {
                    val response = doRefreshTokenRequest(context)
                    return handleRefreshTokenResponse(context, response)
                }
            } catch (e: Exception) {
                Timber.e(e)
                App.logToSentryBreadcrumbs("Handled refresh token exception" + e.message)
                // Any exception, network or parsing, yields false and leaves the stored tokens in
                // place.
                return false
            }
        }

        /**
         * Tokens are deleted at once on the calling thread. Only the activity start is posted to
         * the main looper, so it runs after this method returns.
         */
        private fun onInvalidRefreshTokens(context: Context, isInvalidRefreshToken: Boolean) {
            App.logToSentryBreadcrumbs("Handled onInvalidRefreshToken: " + isInvalidRefreshToken)
            //delete the tokens
            AuthTokenPrefs.deleteTokens(context)

            val handler = Handler(Looper.getMainLooper())
            handler.post {
                App.logToSentryBreadcrumbs("token refresh failed logging out")
                Timber.d("token refresh failed logging out")

                //go to login screen
                val signInActivityIntent = Intent(context, LoginWebViewActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an
                // Activity. The logout extra is always set, and invalid_refresh_token only for a
                // rejected or missing access token.
                signInActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("logout", true)
                if (isInvalidRefreshToken) {
                    signInActivityIntent.putExtra("invalid_refresh_token", true)
                }
                context.startActivity(signInActivityIntent)
            }
        }
    }

    /**
     * If no access token is stored, the request still proceeds without an Authorization header,
     * although a logout has already been scheduled. The URL and the server's X-Request-Id with
     * status are logged for each call.
     */
    class AuthInterceptor(val context: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            try {
                var request = chain.request();
                val updatedRequest = setAuthorizationHeader(context, request)
                if (updatedRequest != null) request = updatedRequest

                App.logToSentryBreadcrumbs("Calling:" + request.url)
                Timber.d("Calling:%s", request.url)
                val response: okhttp3.Response = chain.proceed(request)
                val xRequestId = response.header("X-Request-Id")

                App.logToSentryBreadcrumbs("X-Request-Id:" + xRequestId + " status:"
                        + response.code)
                Timber.d("X-Request-Id:%s", xRequestId)
                // The response is passed on through a fresh builder with the same content. An
                // IOException is logged and rethrown unchanged, and other exceptions propagate
                // without logging.
                return response.newBuilder().build()
            } catch (e: IOException) {
                Timber.e(e);
                throw e
            }
        }
    }

    class AccessTokenAuthenticator(val context: Context) : Authenticator {

        /**
         * Returning null makes OkHttp give up and deliver the 401 response to the caller.
         * Returning a request makes it retry with the fresh token. response.request is the attempt
         * that failed, so its old Authorization header is replaced by setAuthorizationHeader.
         */
        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
            return try {
                val tokenRefreshed = refreshToken(context)
                if (tokenRefreshed) {
                    val token = setAuthorizationHeader(context, response.request)
                    return token
                }
                null
            } catch (e: Exception) {
                // refreshToken already catches its own exceptions, so this mainly covers failures
                // while rebuilding the request. Either way the original response is returned.
                Timber.e(e)
                App.logToSentryBreadcrumbs("Handled refresh token exception" + e.message)
                null
            }
        }
    }
}
