/*
 * Draws a collapsing app bar whose background colour, title size and title position all follow the
 * collapse progress of the toolbar scaffold state, and whose height adapts to the title's measured
 * size. CollapsingOrnamentToolbar only sets the content colour and then delegates to
 * CollapsingToolbar. CollapsingToolbar reads progress through lerpColor and computeFontSize and
 * keeps two remembered heights that the title row's layout callback updates. On later
 * recompositions those heights size the pinned background box and the back-button area.
 */
package app.ui.scaffold

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import android.animation.ArgbEvaluator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import texts.DisplayTextStyle
import app.ui.texts.HeadlineTextsKt
import texts.NoPropsModifier
import texts.displayScaffoldBlackText
import me.onebone.toolbar.CollapsingToolbarScope as ToolbarScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState as ToolbarState

/**
 * Getter and setter pairs read and write the remembered heights, and each setter takes a plain
 * Float that it treats as a dp value.
 */
private fun getAppBarHeight(state: MutableState<Dp>): Dp {
  return state.value
}

private fun setAppBarHeight(state: MutableState<Dp>, value: Float) {
  state.value = value.dp
}

private fun getTitleHeight(state: MutableState<Dp>): Dp {
  return state.value
}

private fun setTitleHeight(state: MutableState<Dp>, value: Float) {
  state.value = value.dp
}

private val toolbarHeight = 56.dp

/** The height of the collapsed toolbar. */
fun getToolbarHeight(): Dp = toolbarHeight

/**
 * The toolbar of a [CollapsingOrnament]: its title collapsing with [state], a back button, and
 * [content] at the right, in [contentColor] when it is specified.
 */
@Composable
fun ToolbarScope.CollapsingOrnamentToolbar(
  state: ToolbarState,
  systemUiController: SystemBarColors,
  title: String,
  contentColor: Color,
  content: (@Composable () -> Unit)?,
  onBackPressed: () -> Unit,
) {
  // When contentColor is Color.Unspecified, the colour inherited from the enclosing composition is
  // kept.
  CompositionLocalProvider(LocalContentColor provides if (contentColor == Color.Unspecified) LocalContentColor.current else contentColor) {
    // The wrapping lambda turns a plain composable into a RowScope one by ignoring the receiver,
    // and a null content stays null.
    CollapsingToolbar(state, systemUiController, title, onBackPressed, content?.let { { it() } })
  }
}

@Composable
fun ToolbarScope.CollapsingToolbar(
  state: ToolbarState,
  systemUiController: SystemBarColors,
  pageTitle: String,
  onBackPressed: () -> Unit,
  rightHandContent: @Composable (RowScope.() -> Unit)?,
) {
  val density = LocalDensity.current
  val startBackgroundColor = MaterialTheme.colorScheme.primary
  val endBackgroundColor = MaterialTheme.colorScheme.background

  // Every time the colour is computed, the same value is also pushed to the status bar, so the two
  // always match.
  val backgroundColor by derivedStateOf {
    lerpColor(state, startBackgroundColor, endBackgroundColor).also { statusBarColor ->
      systemUiController.setStatusBarColor(statusBarColor)
    }
  }

  val fontSize = computeFontSize(state)
  val paddingBottom = 16.dp


  // With a 38 unit range, progress 0 gives a start padding of 54dp and a top padding of 16dp, and
  // progress 1 gives a start padding of 16dp and a top padding of 54dp.
  val triggerHeight = 38f

  val topPaddingValue = triggerHeight * state.collapseState.progress
  val titleTopValue = triggerHeight * (1 - state.collapseState.progress)

  val titleTop = titleTopValue.dp + paddingBottom
  val topPadding = topPaddingValue.dp + paddingBottom

  // The app bar starts at the 56dp toolbar height, and a title height of 0dp means nothing has
  // been measured yet.
  val currentAppBarHeight = remember { mutableStateOf(toolbarHeight) }
  val currentTitleHeight = remember { mutableStateOf(0.dp) }


  // This pinned box paints only the background, at the measured app bar height, so it does not
  // move while the title shifts.
  Box(
    modifier = Modifier
      .background(backgroundColor)
      .fillMaxWidth()
      .height(getAppBarHeight(currentAppBarHeight))
      .pin(),
  )

  // alignBetween moves the title row between CenterStart and BottomStart, and its padding is
  // recomputed from progress on each recomposition.
  Row(
    Modifier
      .fillMaxWidth()
      .alignBetween(Alignment.CenterStart, Alignment.BottomStart)
      .padding(
        start = titleTop,
        top = topPadding,
        end = 0.dp,
        bottom = paddingBottom
      )

      // The app bar grows to fit the title; the back button area keeps the smallest title height seen.
      .onGloballyPositioned { coordinates ->
        val titleHeight = with(density) { coordinates.size.height.toDp() }
        val paddingTitleTop = paddingBottom


        // For example, a 40dp row with a 16dp top padding gives 40 + 16 + 16 = 72dp.
        val realTitleSize = titleHeight + topPadding + paddingTitleTop

        // The app bar height only ever grows here, so a shrinking title never makes the bar
        // shorter.
        if (realTitleSize > getAppBarHeight(currentAppBarHeight)) {
          setAppBarHeight(currentAppBarHeight, realTitleSize.value)
        }

        // The title height keeps the smallest size seen, and the first measurement replaces the
        // 0dp placeholder.
        if (realTitleSize < getTitleHeight(currentTitleHeight) || getTitleHeight(currentTitleHeight) == 0.dp) {
          setTitleHeight(currentTitleHeight, realTitleSize.value)
        }
      },
    verticalAlignment = Alignment.CenterVertically
  ) {

    // With a weight of 1, the title takes all the width that the trailing content leaves.
    Box(Modifier.weight(1f)) {
      displayScaffoldBlackText(
        text = pageTitle,
        fontSizes = fontSize,
        modifier = NoPropsModifier().semantics { SemanticsPropertiesKt.r(this) }
      )
    }

    // The spacer reuses the 16dp bottom padding value as a horizontal gap.
    Spacer(Modifier.width(paddingBottom))
    if (rightHandContent != null) {
      Row(Modifier.wrapContentWidth()) {
        rightHandContent(this)
        Spacer(Modifier.width(10.dp))
      }

    }
  }

  // The back button box is pinned and sized to the smallest measured title height.
  Box(Modifier.pin().height(getTitleHeight(currentTitleHeight))) {
    IconButton(onClick =  onBackPressed,
      Modifier.padding(horizontal = 4.dp, vertical = 16.dp)) {
      Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
  }
}


/**
 * ArgbEvaluator blends each ARGB channel linearly by progress: 0 gives the primary colour, 1 gives
 * the background colour and 0.5 gives the midpoint.
 */
private fun lerpColor(
  state: ToolbarState,
  startBackgroundColor: Color,
  endBackgroundColor: Color
): Color {
  val argbEvaluator = ArgbEvaluator()
  val startARGB = startBackgroundColor.toArgb()
  val endARGB = endBackgroundColor.toArgb()

  val lerpedProgress = state.collapseState.progress
  val intermediateColor = argbEvaluator.evaluate(lerpedProgress, startARGB, endARGB) as Int
  return Color(intermediateColor)
}


/**
 * Blends linearly from the headline size at progress 0 to the display size at progress 1; for
 * example, 24 and 36 at progress 0.5 give 30sp.
 */
@Composable
private fun computeFontSize(state: ToolbarState): TextUnit {
  val warningFontSize =
    DisplayTextStyle().fontSize.value
  val codeFontSize =
    HeadlineTextsKt.HeadlineTextStyle(currentComposer, 0).fontSize.value
  val finalFontSize = codeFontSize + ((warningFontSize - codeFontSize) * state.collapseState.progress)
  return finalFontSize.sp
}
