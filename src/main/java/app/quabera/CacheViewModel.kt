package app.quabera

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.background.NewsTeasersRepository
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.homePage.NewsTeaser

class CacheViewModel(
    application: Application
) : BaseViewModel(application) {

    private var state by mutableStateOf<Result<Any>?>(null)
    val news by derivedStateOf { state }

    fun loadNews(
        callback: (Result<List<NewsTeaser>>) -> Unit = { }
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // The state takes every result, failures included, so news reflects the last fetch;
            // the callback then gets that same result.
            NewsTeasersRepository.fetchNewsTeasers(appContext).also { state = it }
        }
        callback.invokeLogged(result)
    }
}
