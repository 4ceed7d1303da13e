/*
 * Fetches news article teasers through the default client; the Response wrapper makes an HTTP
 * error a status instead of an exception.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.homePage.NewsTeasers
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.GET

interface NewsApi {
    @GET("/app-news-service/articles")
    suspend fun getArticles(): Response<NewsTeasers>

    companion object {
        fun create(context: Context): NewsApi {
            return NetworkClients.client(context)
                .create(NewsApi::class.java)
        }

    }
}
