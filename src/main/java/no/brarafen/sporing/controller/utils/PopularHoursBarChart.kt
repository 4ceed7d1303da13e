package no.brarafen.sporing.controller.utils

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Bar chart of a pick-up point's popular hours, one bar per opening hour.
 */
class PopularHoursBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BarChart(context, attrs) {

    companion object {
        /**
         * Labels bar x with the hour at that index; an x outside the hours gets no label.
         */
        fun popularHoursChartXAxisValueFormatter(popularHours: Array<String>): ValueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String =
                    popularHours.getOrElse(value.toInt()) { "" }
            }
    }
}
