/*
 * Renders a pick-up point's traffic section with a title, a crowd-level line for the current hour,
 * a weekday button, and a bar chart of hourly traffic for the chosen weekday. TrafficAtPickupPoint
 * keeps the chosen weekday as state. It feeds that day's opening hours and traffic into
 * PickUpTrafficHelper to get hourly percentages. TrafficChart then lays out one ChartBar and one
 * ChartBarHourAsLabel per hour. The chart measures its row width and the label width after layout,
 * and uses those sizes to decide whether to skip every second hour label.
 */
package app.evveto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.daypicker.DayPickerCallbacks
import app.format.DateFormatter
import app.ui.pickuppoint.TrafficAtPickupPointPickDayBottomSheetKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.BodyTexts.BodyBlackTextRes
import app.ui.texts.TextPadding
import app.ui.texts.TextModifier
import app.ui.texts.TitleTexts.TitleBlack
import app.bottomsheet.BottomSheet
import app.bottomsheet.rememberBottomSheetState
import buttons.ButtonIcon
import buttons.ButtonSide
import buttons.FlatButtonKt.flatButton
import controller.extensions.capitalize
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.PibTrafficDay
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.model.pickUpPoints.OpenDay
import no.brarafen.sporing.controller.model.pickUpPoints.OpenTime
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.max

/**
 * The bar sits at the bottom of a fixed-height column, and value is read as a percent of that
 * height. With height 100 and value 40 the bar is 40dp tall. With value 0, max keeps it at 1dp so
 * the bar still shows.
 */
@Composable
private fun ChartBar(height:Int, isOpenTodayNow: Boolean, hour:Int, currentHour:Int,
                 shape: RoundedCornerShape, value:Int){
    val color = if(isOpenTodayNow && hour == currentHour)
        MaterialTheme.colorScheme.primary
    else
        MaterialTheme.colorScheme.secondary
    Column(Modifier.height(height.dp).fillMaxWidth().padding(start = 4.dp, end = 4.dp)
            , verticalArrangement = Arrangement.Bottom) {

        Box(modifier = Modifier.background(color = color, shape = shape).fillMaxWidth()
            .height(max(value.toDouble() / 100 * height, 1.0).dp))
    }
}

/**
 * Each drawn label reports its laid-out width through onSized. Labels that are not drawn never
 * report.
 */
@Composable
private fun ChartBarHourAsLabel(idx:Int, isLowWidth: Boolean, hour: Int, onSized: (Int) -> Unit) {
    // On narrow rows only every second hour gets a label
    val drawindex = if (isLowWidth) 2 else 1
    // idx is the entry's position in the map, not the hour, so which labels are kept follows
    // iteration order. With two per label, indices 0, 2, 4 and so on keep their labels.
    if (idx % drawindex == 0) {
        Box(Modifier.width(IntrinsicSize.Max).onGloballyPositioned{
            onSized(it.size.width)
        }) {
            BodyBlackText("$hour", TextPadding(top = 4.dp).toTextModifier().applyProperties { _: SemanticsPropertyReceiver -> }, null, currentComposer, 0, 4)
        }
    }
}

/**
 * Used in place of the chart when there is no data to draw. It shows a 16dp gap followed by the
 * text of a string resource.
 */
@Composable
fun ChartExceptionInformation(msgId: Int){
    Spacer(Modifier.height(16.dp))
    BodyBlackTextRes(msgId, null, null, currentComposer, 0, 6)
}

/**
 * Lays out one bar per map entry, from left to right in the map's iteration order.
 */
@Composable
private fun TrafficChart(trafficAmount:Map<Int, Int>, openDay: OpenTime,
                     dayOfWeek: DayOfWeek, currentHour: Int){
    var rowWidth by remember { mutableIntStateOf(0)}
    var labelWidth by remember { mutableIntStateOf(0)}
    // Both widths start at 0 and are only filled in by layout callbacks. On the first pass 0 < 0
    // is false, so every label is drawn. Later, a 600px row with 12 hours gives 50px per slot, and
    // a 60px label then turns this true. labelWidth holds whichever label reported last.
    val isLowWidth by derivedStateOf {
        rowWidth/trafficAmount.size < labelWidth
    }
    val context = LocalContext.current
    val rounding = RoundedCornerShape(topStart =  2.dp, topEnd =  2.dp)
    // Worked out once for the whole chart, using the shown weekday and the current hour. A bar is
    // highlighted only if this is true and its hour equals currentHour.
    val isOpenTodayNow = PickUpTrafficHelper.INSTANCE.isOpenAt(currentHour, dayOfWeek, openDay)

    Row(Modifier.fillMaxWidth().onGloballyPositioned{
        rowWidth = it.size.width
    }, horizontalArrangement = Arrangement.Start) {
        trafficAmount.entries.forEachIndexed{ idx, entry ->
            val hour = entry.key
            val traffic = entry.value

            // Merging descendants gives screen readers a single description per hour. It fills a
            // format resource with the hour, the next hour and the crowd-level text.
            Column(Modifier.weight(1f).semantics(mergeDescendants = true) {
                contentDescription = context.getString(R.string.stringFormat_hyphen,
                    hour, hour + 1, PickUpTrafficHelper.INSTANCE.crowdLevelText(context, traffic))
            }, horizontalAlignment = Alignment.CenterHorizontally) {
                // The fixed height of 100 makes the traffic value map straight to dp as a
                // percentage.
                ChartBar(100, isOpenTodayNow, hour, currentHour, rounding,
                                traffic)
                ChartBarHourAsLabel(idx, isLowWidth, hour){
                    labelWidth = it
                }
            }
        }
    }
}

@Composable
fun TrafficAtPickupPoint(pickUpPoint: PickUpPoint,
                             pibTraffic:PibTrafficWeek)
{
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState(skipPartiallyExpanded = true)
    // Starts on today's weekday. Changing it recomposes this function, which recomputes the
    // opening day, traffic and chart.
    var selectedTrafficPreviewDay by remember { mutableStateOf(DateFormatter.INSTANCE.todayDayOfWeek) }

    // The header button and the bottom sheet share these callbacks. The sheet is shown inside a
    // coroutine from the remembered scope. Choosing a day stores it before hiding the sheet.
    val chooseDayForPreviewData = DayPickerCallbacks(
        onOpen = {
            coroutineScope.launch {
                sheetState.show()
            }
        },
        onDaySelected = {
            selectedTrafficPreviewDay = it
            sheetState.animateHide(coroutineScope)
        })

    // Read from the device clock on every recomposition.
    val currentHour = LocalTime.now().hour
    // Takes the first opening entry for the chosen weekday. It is null when the point lists no
    // hours for that day.
    val selectedOpenTime: OpenDay? = pickUpPoint.openTime
        .openDays.firstOrNull {it.dayOfWeek == selectedTrafficPreviewDay}
    val pickupTraffic: PibTrafficDay? = pibTraffic.getTraffic(selectedTrafficPreviewDay)
    // Percentages are computed only when both the opening day and that day's traffic exist.
    // Otherwise null sends the section below to a message branch.
    val trafficAmountByHour = if (selectedOpenTime == null || pickupTraffic == null) null else
        PickUpTrafficHelper.INSTANCE.trafficPercentByHour(pibTraffic, selectedOpenTime, pickupTraffic)

    val context = LocalContext.current
    BottomSheet(state = sheetState) {
        TrafficAtPickupPointPickDayBottomSheetKt.TrafficAtPickupPointPickDayBottomSheet(chooseDayForPreviewData, currentComposer, 0)
    }

    Column(Modifier.padding(vertical = 16.dp)){
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(0.1f).padding(horizontal = 16.dp)) {
                TitleBlack(stringResource(id = R.string.expand_traffic_at_pickup_point), null, null, currentComposer, 0, 6)
                // Checks the chosen weekday at the current hour. So for another weekday, the line
                // shows whenever the point is open at this hour on that day.
                val isOpen = PickUpTrafficHelper.INSTANCE.isOpenAt(currentHour, selectedTrafficPreviewDay, pickUpPoint.openTime)
                if (isOpen) {
                    val trafficatHour = trafficAmountByHour?.get(currentHour)
                    if (trafficatHour != null) {
                        // Only the hour is replaced, and the minutes stay at the present time
                        // before formatting.
                        val time = LocalDateTime.now().withHour(currentHour)
                        BodyBlackText(
                            DateFormatter.INSTANCE.formatDateTime(
                                time,
                                DateFormatter.DateFormatPattern.NORMAL_TIME
                            )
                                    + " " + PickUpTrafficHelper.INSTANCE.crowdLevelText(context, trafficatHour),
                            null, null, currentComposer, 0, 6
                        )
                    }
                }
            }
            // with(DayOfWeek) moves to that weekday inside the current Monday-to-Sunday week, so
            // the date may be in the past. Only the day name is shown.
            val correctDay = LocalDate.now().with(selectedTrafficPreviewDay)
            flatButton(
                DateFormatter.INSTANCE.formatDate(correctDay, DateFormatter.DateFormatPattern.DAY_OF_WEEK).capitalize(),
                ButtonIcon(
                    ButtonSide.RIGHT,
                    painterResource(id = R.drawable.ic_arrow_down_normal_size)),
                null, chooseDayForPreviewData.onOpen, currentComposer, 0, 4)
        }

        Column(Modifier.padding(horizontal = 16.dp)) {
            // Branch order matters. Missing traffic with known hours shows the no-traffic message.
            // Any other null, for example missing hours, shows the opening-hours message. Only
            // when both exist is the chart drawn.
            when {
                pickupTraffic == null && selectedOpenTime != null -> ChartExceptionInformation(R.string.no_pickup_traffic_at_the_moment)
                trafficAmountByHour == null -> ChartExceptionInformation(R.string.opening_hours_not_given)
                else -> TrafficChart(trafficAmountByHour, pickUpPoint.openTime,
                    selectedTrafficPreviewDay, currentHour)
            }
        }
    }
}
