package no.brarafen.sporing.controller.ui.parcelList.elements.tabs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

internal object TabsMeasurePolicy : MultiContentMeasurePolicy {

    /**
     * Scales weights so a row spans maxWidth. For example, maxWidth 300 with weights 60 and 90
     * (rowWidth 150) gives 120 and 180. Fractions are truncated, and 0/0 weights give NaN, which
     * toInt turns into 0.
     */
    private fun proportionalWidth(weight: Int, maxWidth: Int, rowWidth: Int): Int {
        // calculate the width of each item based on weight and maximum width
        // and how much the same items where given on the same row to distribute the space
        return (maxWidth.toDouble() / rowWidth * weight).toInt()
    }

    override fun MeasureScope.measure(
        measurablesList: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {

        val maximumWidth = constraints.maxWidth

        // calculate the total width of each row and their cell counts
        val measurables = measurablesList[0]
        var maxRowWidth = 0
        var rowCellCount = 0
        val rowWidths = mutableListOf<Int>()
        val rowCellCounts = mutableListOf<Int>()
        // Greedy packing opens a new row when a tab's weight would push the current row past
        // maximumWidth. Each child must carry TabsListParentData or the cast fails.
        measurables.forEachIndexed { index, measurable ->
            val weight = (measurable.parentData as TabWeight).weight
            if (rowCellCount > 0 && maxRowWidth + weight > maximumWidth) {
                rowWidths.add(maxRowWidth)
                rowCellCounts.add(rowCellCount)
                rowCellCount = 0
                maxRowWidth = 0
            }

            rowCellCount++
            maxRowWidth += weight
        }
        // A row is only closed when the next tab overflows, so the last row is added here.
        if (rowCellCount!=0) {
            rowCellCounts.add(rowCellCount)
            rowWidths.add(maxRowWidth)
        }

        // calculate the width of each cell based on the row width
        val cellWidths = mutableListOf<Int>()
        rowCellCounts.forEachIndexed { rowIndex, count ->
            repeat(count) {
                // There is one entry per tab, in tab order, holding its row's total weight, so the
                // index lines up with measurables.
                cellWidths.add(rowWidths[rowIndex])
            }
        }

        // measure each item
        val placeables = measurables.mapIndexed { index, measurable ->
            val weight = (measurable.parentData as TabWeight).weight
            val proportionalWidth = proportionalWidth(
                weight,
                maximumWidth,
                cellWidths[index],
            )
            measurable.measure(
                constraints.copy(
                    minWidth = proportionalWidth, maxWidth = proportionalWidth
                )
            )
        }

        // Height assumes every tab is as tall as the last one.
        return layout(maximumWidth, placeables.last().height * rowWidths.size) {
            var x = 0
            var y = 0
            var row = 0
            var cell = 0
            // place items left to right, moving down a row when the row is filled
            placeables.forEach {
                it.placeRelative(x, y)
                x += it.width
                cell++

                if (row < rowCellCounts.size && cell == rowCellCounts[row]) {
                    y += it.height
                    x = 0
                    cell = 0
                    row++
                }
            }
        }
    }
}
