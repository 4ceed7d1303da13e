/*
 * Shows a home-page section of news teasers in a horizontally scrolling row, built from a nullable
 * Result in which null means the data is still loading. The top composable chooses among three
 * states: it hides the section, shows two placeholder teasers, or shows one teaser per item. Each
 * teaser is a square image, a title and a preamble, sized from the screen dimensions. Placeholders
 * show pulsing blocks in their place. The row's ScrollState is shared with horizontalScrolling,
 * which passes a scroll event to logEvent.
 */
package ui.homepage.news

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.ui.texts.BodySmallTexts.BodySmallBlackText
import app.ui.texts.TextModifier
import app.ui.texts.TitleTexts.TitleBlack
import coil.compose.AsyncImage
import controller.extensions.conditional
import controller.extensions.ScrollbarModifierExtensionsKt
import controller.extensions.pulsateAnimation
import homepage2.HomePageSection
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.homePage.NewsTeaser

@Composable
fun showHomePageNews(newsTeasers: Result<List<NewsTeaser>>?, onNewsTeaserClicked: (NewsTeaser) -> Unit, logEvent: (String) -> Unit) {
    // A failed load or an empty list hides the whole section
    if (newsTeasers?.isSuccess == false) return
    // A null newsTeasers passes both checks, because the safe calls yield null rather than false
    // or true. Loading therefore reaches the placeholder branch below.
    if (newsTeasers?.getOrNull()?.isEmpty() == true) return
    // The same scroll state goes to the Row's scrollbar modifier and to horizontalScrolling, so
    // both observe one scroll position.
    val scrollState = rememberScrollState()
    val content: @Composable ColumnScope.() -> Unit = {
        Row(modifier = Modifier
            .conditional(newsTeasers?.getOrNull() != null) { ScrollbarModifierExtensionsKt.horizontalScrollBar(this, scrollState) }
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Failure and empty results have already returned, so null here means only that
            // loading is still in progress.
            val newsList = newsTeasers?.getOrNull()
            if (newsList != null) {
                newsList.forEach { item ->
                    newsTeaser(item, onNewsTeaserClicked)
                }
            } else {
                // Placeholders while the news are still loading
                repeat(2) {
                    // The no-op click is harmless, since newsTeaserItem adds no clickable modifier
                    // when the teaser is null.
                    newsTeaser(null) {}
                }
            }
        }
        horizontalScrolling(scrollState, logEvent)
    }
    // The section is titled by R.string.what_is_happening and has zero padding.
    HomePageSection.SectionItem(R.string.what_is_happening, PaddingValues(0.dp), null, content as Function3<*, *, *, *>, currentComposer, 0, 4)
}

@Composable
private fun newsTeaser(newsTeaser: NewsTeaser?, onClick: (NewsTeaser) -> Unit) {
    // Each teaser gets 8dp on both sides, so neighbours sit 16dp apart, while the ends have 8dp
    // plus the Row's 8dp padding.
    Spacer(Modifier.width(8.dp))
    newsTeaserItem(newsTeaser, onClick)
    Spacer(Modifier.width(8.dp))
}

@Composable
private fun newsTeaserItem(newsTeaser: NewsTeaser?, onClick: (NewsTeaser) -> Unit) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    // On a 400x800dp screen this is min(280, 800) = 280dp. On an 800x400dp landscape screen it is
    // min(560, 400) = 400dp, so the square image never exceeds the screen height.
    val width = min(screenWidthDp * 0.7f, screenHeightDp)

    Column(modifier = Modifier
        .width(width)
        .conditional(newsTeaser != null) {
            // The null check is repeated inside the lambda so that newsTeaser can be passed as
            // non-null to onClick.
            clickable() {
                if (newsTeaser != null) {
                    onClick(newsTeaser)
                }
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The Box keeps its square size even with no image, so a pulsing placeholder takes the
        // same space as a loaded teaser.
        Box(modifier = Modifier
            .size(width)
            .pulsateAnimation(enabled = newsTeaser == null)) {
            newsTeaser?.let {
                AsyncImage(
                    model = newsTeaser.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium).align(Alignment.Center).size(width),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The placeholder title becomes a pulsing bar at half the teaser width, for example 140dp
        // when the teaser is 280dp wide.
        val pulsing: @Composable Modifier.() -> Modifier = { this.width(width * 0.5f).pulsateAnimation(true) }
        TitleBlack(
            newsTeaser?.title ?: "",
            TextModifier().paddingOf(0f, 0f, 8f, 0f).conditional(newsTeaser == null, pulsing as Function3<*, *, *, *>, currentComposer, 0),
            null, currentComposer, 0, 4
        )
        Spacer(Modifier.height(4.dp))

        if (newsTeaser != null) {
            BodySmallBlackText(newsTeaser.preamble, TextModifier().paddingOf(0f, 0f, 8f, 0f), null, currentComposer, 0, 4)
        } else {
            // Three empty pulsing lines take the place of the preamble while loading.
            repeat(3) {
                Box(modifier = Modifier.width(width)) {
                    BodySmallBlackText("", TextModifier().paddingOf(0f, 0f, 8f, 0f).pulsateAnimation(true, 0L, 0L, false, currentComposer, 0, 14), null, currentComposer, 0, 4)
                }
            }
        }
    }
}

@Composable
private fun horizontalScrolling(scrollState: ScrollState, logEvent: (String) -> Unit) {
    // derivedStateOf makes this read recompose only when the boolean flips, not on every change of
    // scroll offset.
    val canScrollForward by remember {
        derivedStateOf { scrollState.canScrollForward }
    }
    var hasScrolledAlready by rememberSaveable {
        mutableStateOf(false)
    }
    // The event is logged only once
    if (canScrollForward && scrollState.isScrollInProgress && !hasScrolledAlready){
        // Runs once a scroll is in progress while the row can still scroll forward and the flag
        // is unset. Setting the flag
        // removes this effect on the next recomposition, and rememberSaveable keeps the flag
        // across configuration changes.
        LaunchedEffect(Unit) {
            // Because canScrollForward must be true, a scroll that starts when the row is already
            // at its end logs nothing.
            logEvent("news_horizontal_scrolled")
            hasScrolledAlready = true
        }
    }
}
