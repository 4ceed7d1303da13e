package no.brarafen.sporing.controller.ui.news

import android.webkit.WebView
import no.brarafen.sporing.controller.model.homePage.NewsTeaser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsArticleActivityTest {

    @Test
    fun theTappedTeasersArticleIsShown() {
        val teaser = NewsTeaser("Nye pakkeautomater", "Flere steder", "https://news.example/article/1", "https://news.example/1.png")
        val intent = NewsArticleActivity.createIntent(RuntimeEnvironment.getApplication(), teaser)

        val activity = Robolectric.buildActivity(NewsArticleActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://news.example/article/1", shadowOf(webView).lastLoadedUrl)
        assertEquals("Nye pakkeautomater", activity.title)
    }
}
