/*
 * Loads news teasers through CacheLoader, handing it the caller's cache mode (NORMAL_UPDATED by
 * default), the NEWS_TEASERS cache type and a fetch lambda that calls NewsApi. The loaded value is
 * unwrapped to its item list, and every outcome is logged.
 */
package app.background

import android.content.Context
import api.NewsApi
import controller.extensions.toResult
import app.format.AppLogger
import app.prefs.CacheType
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.homePage.NewsTeaser
import no.brarafen.sporing.controller.model.homePage.NewsTeasers

class NewsTeasersRepository {
    companion object {
        suspend fun fetchNewsTeasers(
            context: Context,
            mode: CacheMode = CacheMode.NORMAL_UPDATED
        ): Result<List<NewsTeaser>> {
            return runCatching {
                // The loader's result is cast to NewsTeasers. A value of any other type throws
                // inside runCatching, so it surfaces as a logged failure, not a crash.
                CacheLoader.loadWithMode(
                    context = context,
                    mode = mode,
                    cacheType = CacheType.NEWS_TEASERS,
                    fetch = {
                        NewsApi.create(context).getArticles().toResult()
                    }
                ).let { it as NewsTeasers }.items
            }.onFailure {
                AppLogger.logException("Failed to fetch news", it)
            }.onSuccess { news ->
                AppLogger.logDebug("${news.size} news teasers fetched from API")
            }
        }
    }
}
