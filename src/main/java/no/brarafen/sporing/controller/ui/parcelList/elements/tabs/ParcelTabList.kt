/*
 * Lays out the parcel list tabs in a wrapping row, where each tab's width comes from a value it
 * reports. ParcelTabList goes through ParcelListTab entries and keeps each tab's reported width in
 * remembered state. It attaches that width through weightedTab, and FlowRowTabLayout passes all
 * tabs to TabsMeasurePolicy, which reads it. MeasureUnconstrainedViewWidth is a separate helper
 * that measures one view without limits and hands its width to other content.
 */
package no.brarafen.sporing.controller.ui.parcelList.elements.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Attaches the tab's width as parent data read by FlowRowTabLayout
fun Modifier.weightedTab(weight: Int) = this.then(TabWeight(weight))

@Composable
fun FlowRowTabLayout(tabsLayout: @Composable () -> Unit) {
    val measurePolicy: MultiContentMeasurePolicy = TabsMeasurePolicy
    Layout(
        contents = listOf(tabsLayout),
        measurePolicy = measurePolicy,
    )
}

/**
 * viewToMeasure is measured with empty Constraints and never placed, so it only supplies a width.
 * Only the first measurable of each subcomposition is used, and content is placed at the origin
 * within the incoming constraints.
 */
@Composable
fun MeasureUnconstrainedViewWidth(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (measuredWidth: Int) -> Unit,
) {
    SubcomposeLayout { constraints ->
        val measuredWidth = subcompose("viewToMeasure", viewToMeasure)[0]
            .measure(Constraints()).width
        val contentPlaceable = subcompose("content") {
            content(measuredWidth)
        }[0].measure(constraints)
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

@Composable
fun ParcelTabList(
    selectedTab: ParcelListTab,
    onSearchClicked: () -> Unit,
    onTabSelected: (ParcelListTab) -> Unit,
    enabled: Boolean = true
) {


    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(top = 8.dp)
            .wrapContentWidth()

    ) {
        FlowRowTabLayout {
        ParcelListTab.entries.forEach { tab ->
            var width by remember { mutableIntStateOf(0) }

            // The measure policy casts every child's parent data to TabWeight, so each tab must
            // keep this modifier. The width starts at 0 until the item's callback sets it, which
            // triggers a new measure.
            Box(modifier = Modifier.weightedTab(width), Alignment.TopStart) {
            ParcelListTabKt.ParcelListTabItem(
                tab == selectedTab,
                enabled,
                tab,
                { w: Int ->
                    width = w
                },
                {
                    // Pressing the search tab calls onSearchClicked and never reports it as a
                    // selection.
                    if (tab == ParcelListTab.SEARCH) {
                        onSearchClicked()
                    } else {
                        onTabSelected(tab)
                    }
                },
                currentComposer,
                0,
            )
            }
        }
        }
    }

}
