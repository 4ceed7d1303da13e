/*
 * createIntent stores the teaser as a parcelable extra. onCreate reads it back, uses its title as
 * the screen title and loads its article URL in a WebView built in code.
 */
package no.brarafen.sporing.controller.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.homePage.NewsTeaser

/** Shows the article behind a news teaser of the home page. */
class NewsArticleActivity : BaseActivity() {

    companion object {
        private const val EXTRA_NEWS_TEASER = "news_teaser"

        fun createIntent(context: Context, newsTeaser: NewsTeaser): Intent =
            Intent(context, NewsArticleActivity::class.java).putExtra(EXTRA_NEWS_TEASER, newsTeaser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val newsTeaser = intent.getParcelableExtra<NewsTeaser>(EXTRA_NEWS_TEASER)
        // With no teaser there is nothing to show, so the activity closes before any content is
        // set.
        if (newsTeaser == null) {
            finish()
            return
        }
        title = newsTeaser.title
        setContentView(WebView(this).apply { loadUrl(newsTeaser.articleUrl) })
    }
}
