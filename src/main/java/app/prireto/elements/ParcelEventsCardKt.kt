/*
 * Renders a card listing a parcel's tracking events as a vertical timeline, newest first, or a
 * placeholder text when there are none. ParcelTrackingCard sorts the events by date, newest first,
 * and passes each one, with its position and whether it is last, to ParcelEvent. ParcelEvent lays
 * out a timeline column beside the event's text. The timeline draws a marker chosen by position
 * and activity, plus a connecting line for every event except the last. Only the first event of a
 * parcel not in archive state gets a pulsing marker made of three stacked circles that scale on
 * staggered timers.
 */
@file:JvmName("ParcelEventsCardKt")
package app.prireto.elements

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import no.brarafen.sporing.controller.R
import app.analytics.AnalyticsTracker
import app.card.CardsKt.WhiteCard
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.BodyTexts.BodyBlackTextRes
import app.ui.texts.BodySmallTexts.BodySmallDisabledText
import app.ui.texts.HeadlineSmallTextsKt.HeadlineSmallBlackRes
import controller.extensions.capitalize
import controller.extensions.conditionalIfTrue
import controller.extensions.formatRelativeDate
import controller.extensions.formatTime
import kotlinx.coroutines.delay
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.Event

@Composable
private fun BlinkingCircleAnimation(size: Dp, delayMillis: Long, alpha: Float) {
	// The scale is kept in remember so it survives recomposition; graphicsLayer reads it at draw
	// time, so each animation frame redraws the circle without recomposing it.
	val scale = remember { Animatable(1f) }

	// Keyed on the remembered scale, so the effect starts once when the circle enters composition
	// and is cancelled when it leaves. After the start delay the scale goes from 1 to 1.5 and back
	// without end, each leg waiting 500 ms and then taking 400 ms.
	LaunchedEffect(scale) {
		delay(delayMillis)
		scale.animateTo(
			targetValue = 1.5f,
			animationSpec = infiniteRepeatable(
				animation = tween(durationMillis = 400, delayMillis = 500),
				repeatMode = RepeatMode.Reverse,
			)
		)
	}

	Box(
		modifier = Modifier
			.size(size)
			.graphicsLayer {
				scaleX = scale.value
				scaleY = scale.value
			}
			.alpha(alpha)
			.clip(CircleShape)
			.background(color = MaterialTheme.colorScheme.primary)
	)
}

@Composable
private fun CirclePulseAnimation() {
	Box(
		contentAlignment = Alignment.Center
	) {
		// The largest, faintest circle is drawn first so the smaller, more opaque ones sit on top;
		// start delays of 300, 200 and 0 ms make the outer rings lag the core, and at full scale
		// the 18 dp ring reaches 27 dp.
		BlinkingCircleAnimation(
			size = 18.dp,
			delayMillis = 300,
			alpha = 0.3f
		)
		BlinkingCircleAnimation(
			size = 16.dp,
			delayMillis = 200,
			alpha = 0.5f
		)
		BlinkingCircleAnimation(
			size = 12.dp,
			delayMillis = 0,
			alpha = 1.0f
		)
	}
}

@Composable
private fun eventCircle(size: Dp) {
	Box(
		modifier = Modifier
			.size(size = size)
			.clip(shape = CircleShape)
			.background(color = MaterialTheme.colorScheme.primary)
	)
}

@Composable
private fun EventIcon(
	isActive: Boolean,
	isFirst: Boolean,
) {
	// First and active gives the pulse, first and inactive gives a 14 dp dot, and any later event
	// gives an 8 dp dot.
	if (isFirst) {
		if (isActive) {
			CirclePulseAnimation()
		} else {
			eventCircle(size = 14.dp)
		}
	} else {
		eventCircle(size = 8.dp)
	}
}

@Composable
private fun EventTimeline(
	isActive: Boolean,
	index: Int,
	isLast: Boolean,
) {
	// The whole column is shifted down by 22 dp; its 16 dp part equals the top padding of the text
	// column in ParcelEvent.
	val verticalDividerOffsetY = 16.dp + 6.dp

	Box(
		modifier = Modifier
			.width(width = 24.dp)
			.offset(y = verticalDividerOffsetY),
		contentAlignment = Alignment.TopCenter
	) {
		EventIcon(isActive = isActive, isFirst = (index == 0))

		// The line fills the row's height, which ParcelEvent bounds with IntrinsicSize.Min, so it
		// spans one event. The last event has no line, so the timeline ends at its marker. For the
		// first event the line starts 8 dp lower.
		if (!isLast) {
			VerticalDivider(
				modifier = Modifier
					.fillMaxHeight()
					.conditionalIfTrue(index == 0) {
						Modifier.padding(top = 8.dp)
					},
				thickness = 2.dp,
				color = MaterialTheme.colorScheme.primary,
			)
		}
	}
}

@Composable
private fun getEventDescription(event: Event): String {
	// Builds text such as the relative date, a space and the time, then " - " and the capitalized
	// city only when city is non-null.
	val description = buildString {
		append(event.date.formatRelativeDate(
			context = LocalContext.current,
			abbreviate = true,
			showWeekday = true,
			capitalizeFirstLetter = false,
		))
		append(" ")
		append(event.date.formatTime())

		event.city?.let {
			append(" - ${it.capitalize()}")
		}
	}

	return description
}

@Composable
private fun ParcelEvent(
	isActive: Boolean,
	index: Int,
	isLast: Boolean,
	event: Event,
) {
	// IntrinsicSize.Min sizes the row to its contents' minimum intrinsic height, which gives the
	// timeline's fillMaxHeight divider a bounded height.
	Row(
		modifier = Modifier.height(IntrinsicSize.Min),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		EventTimeline(isActive = isActive, index = index, isLast = isLast)

		Column(
			modifier = Modifier
				.padding(
					start = 8.dp,
					top = 16.dp,
				),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Each "<br/>" tag in the description becomes ". ", so a multi-line description reads
			// as sentences in one block.
			BodyBlackText(event.description.replace("<br/>", ". "), null, null, currentComposer, 0, 6)
			BodySmallDisabledText(getEventDescription(event), null, null, currentComposer, 0, 6)
		}
	}
}

@Composable
fun ParcelTrackingCard(parcel: Parcel) {
	val content: @Composable ColumnScope.() -> Unit = {
		Column(
			modifier = Modifier.padding(all = 16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			HeadlineSmallBlackRes(R.string.parcel_tracking_card_header, null, null, currentComposer, 0, 6)

			if (parcel.events.isEmpty()) {
				BodyBlackTextRes(R.string.parcel_details_no_events_yet_info, null, null, currentComposer, 0, 6)
			} else {
				// Newest events first
				parcel.events
					.sortedWith(object : Comparator<Event> {
						// The arguments are swapped, second before first, so compareValues orders
						// dates descending: a later date comes first, and index 0 is the newest
						// event.
						override fun compare(first: Event, second: Event) = compareValues(
							second.date,
							first.date
						)
					})
					.forEachIndexed { index, event ->
						ParcelEvent(
							isActive = !parcel.isInArchiveState(),
							index = index,
							isLast = (index == parcel.events.size - 1),
							event = event,
						)
					}
			}
		}
	}
	WhiteCard(
		null,
		{
			// The lambda passed to WhiteCard reports this card to the analytics tracker under
			// PARCEL_TRACKING_CARD.
			AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.PARCEL_TRACKING_CARD)
		},
		content as Function3<*, *, *, *>, currentComposer, 0, 1,
	)
}
