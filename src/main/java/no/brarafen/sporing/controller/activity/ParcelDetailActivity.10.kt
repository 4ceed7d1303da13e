package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.google.android.gms.maps.OnMapReadyCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.PickupDay
import no.brarafen.sporing.controller.model.parcel.AdditionalServiceType
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.parcel.ParcelOption
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.utils.PopularHoursBarChart

/**
 * Shows one parcel's details and the pickup point's popular-hours chart. It receives results from
 * the flex-order, options and cancel-shipment sheets.
 */
class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback,
        GlowOrderFlexBottomSheet.EditNameDialogListener,
        DalraBexBottomSheet.Callback,
        AskCancelShipmentBottomSheet.Callback {

    private var glowLayout: GlowLayout? = null
    private var maxAvailableValue = 0.0
    var parcelListItem: ParcelListItem? = null

    internal fun setPopularHoursDetails(activityByTheHour: List<Double>?, day: Int) {
        if (parcelListItem?.pickupPointOpeningHoursArray.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            return
        }
        // The spinner position is used as the index into opening hours. A day beyond the array
        // shows the not-open text instead of the chart.
        if (day >= parcelListItem!!.pickupPointOpeningHoursArray!!.size) {
            findViewById<TextView>(R.id.not_open_sundays_text).visibility = View.VISIBLE
            findViewById<PopularHoursBarChart>(R.id.barChartPopularHours).visibility = View.GONE
            return
        }
        // Takes the hour from the first two characters, so "08:00" gives 8. A null or non-numeric
        // value throws here, and this is outside any try block.
        val openingTime = parcelListItem!!.pickupPointOpeningHoursArray?.get(day)?.opensAt?.substring(0, 2)?.toInt()!!
        val closingTime = parcelListItem!!.pickupPointOpeningHoursArray?.get(day)?.closesAt?.substring(0, 2)?.toInt()!!
        val hoursArray = getOpeningHours(openingTime, closingTime)
        val activityByTheOpeningHour = getActivityByTheOpeningHour(openingTime, closingTime, activityByTheHour!!.toTypedArray())
        val barEntries = ArrayList<BarEntry>()
        for (i in activityByTheOpeningHour.indices) {
            barEntries.add(BarEntry(i.toFloat(), activityByTheOpeningHour[i].toFloat()))
        }
        setUpPopularHoursGraph(hoursArray, barEntries, activityByTheOpeningHour, openingTime)
    }

    private fun setUpPopularHoursGraph(popularHours: Array<String>, barEntries: List<BarEntry>, activityByTheOpeningHour: Array<Double>, openingTime: Int) {
        try {

            val popularHoursBarChart = findViewById<View>(R.id.barChartPopularHours) as PopularHoursBarChart

            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.setColor(ContextCompat.getColor(this, R.color.posten_gray_dark))

            barDataSet.setHighLightColor(Color.RED)
            barDataSet.setHighlightEnabled(true)

            val data = BarData(barDataSet)
            data.setBarWidth(0.7f)
            data.setDrawValues(false)

            setUpPopularHoursChartProperties(popularHoursBarChart, popularHours, activityByTheOpeningHour)

            // Highlight the bar of the current hour
            val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(Date())
            val currentHourInt = currentHour.toInt() - openingTime
            // Bar x starts at 0 for the opening hour. At 14:xx with opening at 8 this gives 6, so
            // the bar with x = 5 is highlighted. If the current hour has no matching bar, single()
            // throws and the catch below hides the graph.
            val currentEntry = barEntries.single { currentHourInt - 1 == it.x.toInt() }
            val highlightValue = Highlight(currentEntry.x, currentEntry.y, 0)
            // There is only one dataset, so the highlight always targets index 0.
            highlightValue.dataIndex = 0

            popularHoursBarChart.data = data
            popularHoursBarChart.highlightValue(highlightValue)
            popularHoursBarChart.invalidate()

            findViewById<TextView>(R.id.not_open_sundays_text).visibility = View.GONE
            findViewById<PopularHoursBarChart>(R.id.barChartPopularHours).visibility = View.VISIBLE


        } catch (e: Exception) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
        }
    }

    private fun setUpPopularHoursChartProperties(popularHoursChart: PopularHoursBarChart, popularHours: Array<String>, activityByTheOpeningHour: Array<Double>) {

        setXAxisProperties(popularHoursChart, popularHours, activityByTheOpeningHour)
        setYAxisProperties(popularHoursChart)

        popularHoursChart.legend.isEnabled = false
        popularHoursChart.description = null
        // Keeps every opening-hour bar in view at once.
        popularHoursChart.setVisibleXRangeMinimum(activityByTheOpeningHour.size.toFloat())
        popularHoursChart.setDrawGridBackground(false)
        popularHoursChart.setDrawValueAboveBar(false)
        popularHoursChart.isDoubleTapToZoomEnabled = false
        popularHoursChart.setTouchEnabled(false)
        popularHoursChart.setPinchZoom(false)
        popularHoursChart.isScrollContainer = false
        popularHoursChart.axisLeft.setDrawGridLines(false)
        popularHoursChart.axisLeft.axisMinimum = 0.5f
        popularHoursChart.axisRight.axisMinimum = 0.5f
        popularHoursChart.isSelected = false

        popularHoursChart.moveViewToX(8f)
        popularHoursChart.animateY(2000)
    }

    private fun setYAxisProperties(popularHoursChart: PopularHoursBarChart) {
        val yAxis = popularHoursChart.axisLeft
        yAxis.granularity = 1f
        yAxis.disableGridDashedLine()
        yAxis.setDrawAxisLine(false)
        popularHoursChart.axisRight.isEnabled = false
        yAxis.setDrawLabels(false)
    }

    private fun setXAxisProperties(popularHoursChart: PopularHoursBarChart, popularHours: Array<String>, activityByTheOpeningHour: Array<Double>) {
        val xAxis = popularHoursChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val formatter = PopularHoursBarChart.popularHoursChartXAxisValueFormatter(popularHours)
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter
        xAxis.disableGridDashedLine()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // Requests one label per bar so each opening hour is labelled.
        xAxis.labelCount = activityByTheOpeningHour.size
        xAxis.spaceMax = 0f
    }

    private fun setGraph() {
        // The graph needs opening hours and the popular-time feature flag. It also needs the
        // parcel to be known not to have the PAKKEBOKS_ID service; a null answer hides it too.
        if (parcelListItem?.pickupPointOpeningHoursArray == null || !AppConfigPrefs.getFeatureConfig(this).isPopularTime() || parcelListItem?.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID) != false) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            return
        }
        getPopularPickUpTimes(parcelListItem!!.pickupPointUnitNumber)
    }

    private fun getStringTrafficInfoValue(date: Date, activityByTheHour: List<Double>?): String {
        if (activityByTheHour.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
        }

        var currentTrafficValue: Double
        val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(date)
        val currentHourInt = currentHour.toInt()

        // Scales against the busiest hour of the whole week, not of this day. For example, 40
        // against a weekly maximum of 80 gives 50%.
        val percentageActivity = activityByTheHour?.map { it / maxAvailableValue * 100 }

        // The list is indexed by hour minus one, so at 14:xx index 13 is read. Hour 0 falls back
        // to index 0.
        currentTrafficValue = if (currentHourInt > 0) percentageActivity!![currentHourInt - 1] else percentageActivity!![0]

        // Values under 10% are raised to 10 before banding.
        if (currentTrafficValue < 10) {
            currentTrafficValue = 10.0
        }

        // The bands are: up to 35% small, above 35 and below 75 medium, and 75 or more big.
        return when {
            currentTrafficValue <= 35 -> getString(R.string.small_traffic)
            currentTrafficValue > 35 && currentTrafficValue < 75 -> getString(R.string.medium_traffic)
            else -> getString(R.string.big_traffic)
        }

    }

    internal fun setTrafficInfoText(activityByTheHour: List<Double>?) {
        val sdfHour = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = Date()
        val timeStampString = sdfHour.format(date).toString()
        val infoText = timeStampString + " " + getStringTrafficInfoValue(date, activityByTheHour)
        findViewById<TextView>(R.id.traffic_text_info).text = infoText
    }

    private fun setGraphWeekdayList(pickupDays: List<PickupDay>?) {
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_pink, resources.getStringArray(R.array.weekdays))
        findViewById<Spinner>(R.id.weekday_spinner).adapter = arrayAdapter
        setWeekDayOnSpinner()
        getMaxValueOfWeek(pickupDays)
        setOnSpinnerItemSelectedListener(pickupDays)
    }

    /**
     * Stores the largest hourly value across all days. This must run before the selection listener
     * is attached so percentages use the weekly maximum. Because it only ever raises the stored
     * value, it is never reduced. A null or empty day list throws.
     */
    private fun getMaxValueOfWeek(pickupDays: List<PickupDay>?) {
        pickupDays?.forEach {
            val dayMaxValue = it.activityByTheHour!!.maxOrNull()!!
            if (dayMaxValue > maxAvailableValue) {
                maxAvailableValue = dayMaxValue
            }
        }
    }

    private fun setWeekDayOnSpinner() {
        val c = Calendar.getInstance()
        c.time = Date()
        val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday 1 and Monday 2, so Monday maps to position 0 and Saturday to 5.
        // Sunday yields -1.
        findViewById<Spinner>(R.id.weekday_spinner).setSelection(dayOfWeek - 2)
    }

    private fun setOnSpinnerItemSelectedListener(pickupDays: List<PickupDay>?) {

        findViewById<Spinner>(R.id.weekday_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull tolerates spinner positions that have no matching pickup day.
                val activityByTheHour = pickupDays?.getOrNull(position)?.activityByTheHour
                setPopularHoursDetails(activityByTheHour, position)
                setTrafficInfoText(activityByTheHour)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    override fun onFinishEditDialog(createUpdateFlexDeliveryPayload: CreateUpdateFlexDeliveryPayload?) {
        glowLayout?.setFlexOrderedValues(createUpdateFlexDeliveryPayload)
    }

    private fun onClickShowDalraBex() {
        // Without a loaded item the options sheet is not shown.
        val item = parcelListItem ?: return
        val dialog = DalraBexBottomSheet.newInstant(item)
        dialog.show(supportFragmentManager, DalraBexBottomSheet.TAG)
    }

    override fun onSelected(selectedOption: ParcelOption) {
        when (selectedOption) {
            ParcelOption.ACTION_SHARE -> optionShare()
            ParcelOption.ACTION_RENAME -> displayCustomParcelNameDialog()
            ParcelOption.ACTION_SET_DIRECTION_SENT -> optionChangeDirection()
            // Both direction options call the same handler.
            ParcelOption.ACTION_SET_DIRECTION_RECEIVE -> optionChangeDirection()
            ParcelOption.ACTION_ARCHIVE -> archiveParcel()
            ParcelOption.ACTION_UNDO_ARCHIVE -> undoArchive()
            // Cancelling first asks for confirmation; the answer comes back through the sheet's
            // Callback.
            ParcelOption.ACTION_CANCEL_SHIPMENT -> AskCancelShipmentBottomSheet.newInstant().show(supportFragmentManager, AskCancelShipmentBottomSheet.TAG)
            ParcelOption.ACTION_DELETE -> optionDelete()
        }
    }

    enum class CalledFrom {
        ListView,
        ArchiveView,
        Notification,
        UrlClicked,
        AddParcelActivity,
        CustomsView;

        companion object {
            const val TAG = "CalledFrom"
        }
    }

    companion object {
        private const val KEY_CALLED_FROM = "calledFrom"
        private const val KEY_PARCEL_LIST_ITEM = "parcelListItem"
        private const val KEY_PARCEL_NUMBER = "parcelNumber"

        fun newIntent(context: Context, calledFrom: CalledFrom, item: ParcelListItem): Intent {
            return newIntent(context, calledFrom, item.parcelNumber, item)
        }

        fun newIntent(context: Context, calledFrom: CalledFrom, parcelNumber: String): Intent {
            return newIntent(context, calledFrom, parcelNumber, null)
        }

        /**
         * The parcel number is always put in the intent. The full item is added only when the
         * caller has one.
         */
        private fun newIntent(context: Context, calledFrom: CalledFrom, parcelNumber: String, item: ParcelListItem?): Intent {
            val intent = Intent(context, ParcelDetailActivity::class.java)
            intent.putExtra(KEY_CALLED_FROM, calledFrom)
            intent.putExtra(KEY_PARCEL_NUMBER, parcelNumber)
            if (item != null) {
                intent.putExtra(KEY_PARCEL_LIST_ITEM, item)
            }
            return intent
        }
    }
}
