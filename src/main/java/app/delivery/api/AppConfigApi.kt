package app.delivery.api

import android.content.Context
import controller.extensions.toBody

class AppConfigApi {
    companion object {
        /**
         * Returns the raw body of getArticles as a String, and the caller does the parsing.
         */
        suspend fun fetchAppConfig(context: Context): String {
            return api.NewsApi.factory.create(context).getArticles().toBody()
        }
    }
}
