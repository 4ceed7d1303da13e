/*
 * Checks that the news article screen loads the teaser's article URL into its WebView, both when
 * built straight from an intent and when reached by tapping a teaser on the home tab. The direct
 * path also requires the teaser heading as the activity title. The tap path signs in through
 * signedInOnline and fetches the loaded URL itself, so the server must actually serve that
 * article. The @After hook stops the server after every test.
 */
package no.brarafen.sporing.controller.ui.news

import android.webkit.WebView
import androidx.compose.ui.test.ComposeTree
import java.net.URL
import no.brarafen.sporing.controller.App
import org.robolectric.annotation.Config
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertTrue
import server.Server
import testing.signedInOnline
import testing.waitFor
import no.brarafen.sporing.controller.model.homePage.NewsTeaser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NewsArticleActivityTest {

    @Test
    fun theTappedTeasersArticleIsShown() {
        val teaser = NewsTeaser("Nye pakkeautomater", "Flere steder", "https://news.example/article/1", "https://news.example/1.png")
        val intent = NewsArticleActivity.createIntent(RuntimeEnvironment.getApplication(), teaser)

        val activity = Robolectric.buildActivity(NewsArticleActivity::class.java, intent).setup().get()

        // The first child of the content root is cast to WebView, so a layout that wraps the
        // WebView makes this line throw a ClassCastException.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://news.example/article/1", shadowOf(webView).lastLoadedUrl)
        assertEquals("Nye pakkeautomater", activity.title)
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aHomeTeaserOpensItsArticleWhichTheServerServes() {
        val context = signedInOnline()
        val home = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)).setup().get()
        // Home loads its teasers asynchronously, so the click has to wait until the teaser heading
        // appears in the Compose tree.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(home), "Frister før jul") != null }

        ComposeTree.click(home, "Frister før jul")
        // The tap only records the started intent on the home activity's shadow, so the article
        // activity is built from that intent by hand.
        val activity = Robolectric.buildActivity(NewsArticleActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // readText makes a real HTTP GET, so the URL the app built has to resolve to a page that
        // holds both the heading and the body text.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        assertTrue(page, "Frister før jul" in page && "Send pakkene i god tid før jul." in page)
    }
}
