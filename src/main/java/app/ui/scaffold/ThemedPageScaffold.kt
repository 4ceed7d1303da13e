package app.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.refresh.PullToRefreshIndicator
import app.snackbar.SnackbarArranger
import app.snackbar.AppSnackbarKt
import app.snackbar.offlineWarningBanner
import app.theme.AppTheme
import app.ui.parcel.ErrorState
import controller.extensions.conditionalIfTrue
import controller.extensions.isOnline
import kotlinx.coroutines.delay
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * [ThemedPageScaffold] is the root composable that defines the structure of a themed page.
 *
 * @param topOrnament define the top bar style that defaults to a solid color.
 * @param placeholderContent content shown in the scaffold's bottom bar.
 * @param errorState handles errors to be reported to the user.
 */
@Composable
fun ThemedPageScaffold(
    topOrnament: TopOrnament = SolidColorOrnament(ThemedPageScaffoldComposables.backgroundColor as Function2<*, *, *>),
    errorState: ErrorState = ErrorState(),
    isRefreshing: Boolean = false,
    blockTouches: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    isPullToRefreshEnabled: Boolean = true,
    snackbarState: SnackbarArranger? = null,
    placeholderContent: @Composable () -> Unit = ThemedPageScaffoldComposables.placeholderContent,
    pageContent: @Composable () -> Unit,
) {
    // Theme reads below, including the default ornament color lambda, resolve against this theme
    // because they run inside it.
    AppTheme {
        // Status bar insets are excluded so the page draws behind the status bar, which the top
        // ornament colors.
        Scaffold( // Scaffold is MD3
            modifier = Modifier.fillMaxSize(),
            bottomBar = placeholderContent,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.statusBars),
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) { // page body with the banner and snackbar column stacked on top of it

                // While isRefreshing is true the error page replaces the body, so the page content
                // leaves composition and loses its remembered state.
                if (isRefreshing) {
                    LoadingFailedPageKt.LoadingFailedPage(errorState, topOrnament, currentComposer, 0)
                } else {
                    ProgressIndicatorScaffold(
                        isPending = blockTouches,
                        onRefresh = onRefresh,
                        isVisible = isPullToRefreshEnabled
                    ) {
                        TopPageOrnamentScaffold(topOrnament, pageContent)
                    }
                }

                // Declared after the page body, so the Box draws it on top, pinned to the bottom
                // edge.
                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                    // The banner needs all three: not refreshing, a task in errorState, and the
                    // context reporting online.
                    if (!isRefreshing && errorState.hasTask() && LocalContext.current.isOnline()) {
                        offlineWarningBanner { errorState.runTask() }
                    }

                    snackbarState?.let { AppSnackbarKt.AppSnackbar(it, currentComposer, 0) }
                }
            }
        }
    }
}

/** Composable lambdas used by the scaffolds in this file. */
internal object ThemedPageScaffoldComposables {

    /** default bottom bar content of [ThemedPageScaffold] */
    val placeholderContent: @Composable () -> Unit = {}

    /** default colour of a [SolidColorOrnament]: the theme's background */
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colorScheme.background }

    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
    val spacerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressIndicatorWithTouchBlocking()
    }
    val indicatorContent: @Composable () -> Unit = {
        CircularProgressIndicator(modifier = Modifier.padding(8.dp))
    }
}

/**
 * Shows the appropriate progress indicator based on state.
 *
 * @param isPending Whether an operation is in progress.
 * @param onRefresh Optional callback to enable user-triggered refresh.
 * @param isVisible Whether the delayed indicator is shown at the top (true) or centered (false).
 * @param content The main screen content.
 */
@Composable
private fun ProgressIndicatorScaffold(
    isPending: Boolean,
    onRefresh: (() -> Unit)? = null,
    isVisible: Boolean,
    content: @Composable () -> Unit
): Unit {
    // Set only by a user pull; it separates user-triggered refreshes from other pending work.
    var isActionPending by remember { mutableStateOf(false) }
    val isPermittingREfresh = onRefresh != null
    val pullState = PullToRefreshStates.rememberAppPullToRefreshState(isPermittingREfresh, isActionPending, {
        isActionPending = true
        onRefresh?.invoke()
    }, currentComposer, 0)
    // a user-triggered refresh ends once the operation is no longer pending
    isActionPending = isActionPending && isPending

    Box(
        modifier = Modifier
            .nestedScroll(pullState.e() as NestedScrollConnection)
    ) {
        Column {
            // Without onRefresh the pull indicator is not composed, though the nested scroll
            // connection stays attached.
            if (onRefresh != null) {
                PullToRefreshIndicator(pullState, isPending, isActionPending)
            }

            content()
        }

        PullToRefreshContainer(
            state = pullState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .conditionalIfTrue(!isActionPending) {
                    clearAndSetSemantics { } // hidden from accessibility unless a user-triggered refresh is pending
                },
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.primary,
        )

        // Only pending work not started by a pull gets the delayed indicator, and work that ends
        // within 500 ms never shows it.
        val isRefreshing by getSystemPullToRefreshVisible(isPending && !isActionPending)

        // isVisible picks the placement: a linear bar at the top when true, the centered
        // touch-blocking indicator when false.
        AnimatedVisibility(
            visible = isRefreshing && isVisible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = ThemedPageScaffoldComposables.animatedContent
        )

        AnimatedVisibility(
            visible = isRefreshing && !isVisible,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
            content = ThemedPageScaffoldComposables.spacerContent
        )
    }
}

/**
 * Overlays a progress indicator with touch blocking for modal feedback.
 */
@Composable
private fun ProgressIndicatorWithTouchBlocking() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(enabled = false) {} // block all click events
            .semantics { disabled() }, // mark as disabled for accessibility
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = CircleShape,
            color = MaterialTheme.colorScheme.background,
            shadowElevation = 6.dp,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
            content = ThemedPageScaffoldComposables.indicatorContent,
        )
    }
}

/** Becomes true 500 ms after [visible] turns true and false as soon as it turns false. */
@Composable
fun getSystemPullToRefreshVisible(visible: Boolean) = remember {
    // Not keyed, so each call site keeps a single flag across recompositions.
    mutableStateOf(false)
}.also {
    // The effect lives inside the if, so it leaves composition when visible turns false,
    // cancelling a pending delay; each new true value starts a fresh 500 ms wait.
    if (visible) LaunchedEffect(Unit) {
        delay(500)
        it.value = true
    } else {
        it.value = false
    }
}

@Composable
fun TopPageOrnamentScaffold(
    topOrnament: TopOrnament,
    pageContent: @Composable () -> Unit,
) {
    val systemBars = rememberSystemBarsController()
    // Any ornament type other than the two below composes nothing, not even pageContent.
    when (topOrnament) {
        is CollapsingOrnament -> {
            // Only the navigation bar is set here; the toolbar receives the same controller for
            // the status bar.
            systemBars.setNavigationBarColor(MaterialTheme.colorScheme.surfaceContainer)
            val toolbarScaffoldState = rememberCollapsingToolbarScaffoldState(topOrnament.toolbarState)
            CollapsingToolbarScaffold(
                modifier = Modifier.fillMaxSize(),
                state = toolbarScaffoldState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    CollapsingOrnamentToolbar(
                        toolbarScaffoldState,
                        systemBars,
                        topOrnament.title,
                        topOrnament.contentColor,
                        topOrnament.content,
                        topOrnament.onBackPressed,
                    )
                },
            ) {
                Box {
                    pageContent()
                }
            }
        }

        is SolidColorOrnament -> {
            // The status bar takes the ornament color and the navigation bar the surface container
            // color, on every recomposition.
            systemBars.setSystemBarsColor((topOrnament.color as @Composable () -> Color)(), MaterialTheme.colorScheme.surfaceContainer)
            pageContent()
        }

        else -> {}
    }

}

/**
 * [ThemedPageScaffold] as the Kotlin pages call it: [isLoading] or [isBusy] blocks touches while
 * work is pending, and [buttons] are drawn in the bottom bar.
 */
@Composable
fun themedPageScaffold(
    ornament: TopOrnament = SolidColorOrnament(ThemedPageScaffoldComposables.backgroundColor as Function2<*, *, *>),
    failedTask: ErrorState = ErrorState(),
    isLoading: Boolean = false,
    isBusy: Boolean = false,
    snackbarArranger: SnackbarArranger? = null,
    buttons: @Composable () -> Unit = ThemedPageScaffoldComposables.placeholderContent,
    content: @Composable () -> Unit,
) = ThemedPageScaffold(
    topOrnament = ornament,
    errorState = failedTask,
    blockTouches = isLoading || isBusy,
    isPullToRefreshEnabled = false,
    snackbarState = snackbarArranger,
    placeholderContent = buttons,
    pageContent = content,
)
