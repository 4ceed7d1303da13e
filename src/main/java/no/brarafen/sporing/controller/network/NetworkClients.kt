package no.brarafen.sporing.controller.network

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients of the api/ services. The services name absolute paths, so every client
 * shares one base URL; [baseUrl] is the one setting that points them at a server.
 */
object NetworkClients {

    @JvmStatic
    var baseUrl: String = "https://api.parcelservice.example/"

    private const val TIMEOUT_MS = 35000L

    private fun retrofit(context: Context, authenticated: Boolean): Retrofit {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        if (authenticated) {
            builder.authenticator(RetrofitClient.AccessTokenAuthenticator(context.applicationContext))
                .addInterceptor(RetrofitClient.AuthInterceptor(context.applicationContext))
        }
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
    }

    /** Signed-in calls: bearer token header, token refresh on 401. */
    fun client(context: Context): Retrofit = retrofit(context, true)

    fun defaultRetrofit(context: Context): Retrofit = retrofit(context, true)

    fun profileRetrofit(context: Context): Retrofit = retrofit(context, true)

    fun notificationClient(context: Context): Retrofit = retrofit(context, true)

    /** Calls made before or without sign-in. */
    fun configClient(context: Context): Retrofit = retrofit(context, false)

    fun postalCodeRetrofit(context: Context): Retrofit = retrofit(context, false)

    fun authClient(context: Context): Retrofit = retrofit(context, false)
}
