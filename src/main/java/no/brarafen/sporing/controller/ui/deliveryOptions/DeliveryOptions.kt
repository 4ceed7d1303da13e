/*
 * Renders a page where the user picks one delivery option for a parcel and then continues. The
 * caller owns all state: `selectedOption` and `pageEnabled` are `MutableState`s that are read here
 * and written by the option rows, so changing them recomposes the page. Each row writes its own
 * option into `selectedOption` when tapped, and the continue button passes whatever is stored
 * there to `onNextPressed`. `pageEnabled` gates both the rows and the button. `swipeRefreshState`
 * only drives a loading indicator, because swiping is turned off.
 */
package no.brarafen.sporing.controller.ui.deliveryOptions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.ui.ParcelItemHeader
import buttons.PrimaryButtonsKt
import no.brarafen.sporing.controller.ui.Toolbar
import no.brarafen.sporing.controller.ui.theme.Page
import no.brarafen.sporing.controller.utils.PriceUtils

@Composable
fun DeliveryOptions(
  parcelListItem: ParcelListItem,
  options: List<DeliveryOptionsActivity.DeliveryOption>,
  selectedOption: MutableState<DeliveryOptionsActivity.DeliveryOption?>,
  swipeRefreshState: SwipeRefreshState,
  pageEnabled: MutableState<Boolean>,
  onNextPressed: (option: DeliveryOptionsActivity.DeliveryOption?) -> Unit,
  onBackPressed: () -> Unit,
) {
  Page {
    // Swiping is disabled and `onRefresh` does nothing, so the indicator appears only when the
    // caller sets `swipeRefreshState` to refreshing.
    SwipeRefresh(
      state = swipeRefreshState,
      onRefresh = {},
      swipeEnabled = false,
      indicatorAlignment = Alignment.Center,
      indicator = { state, trigger -> SwipeRefreshIndicator(state, trigger) },
    ) {
      Column {
        Toolbar(
          stringResource(R.string.order_home_delivery),
          onBackPressed,
        )
        ParcelItemHeader(parcelListItem)
        Column(modifier = Modifier.padding(16.dp)) {
          Text(
            text = stringResource(R.string.order_home_delivery),
            style = MaterialTheme.typography.h4,
          )
          Text(
            text = stringResource(R.string.how_to_send),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.h6,
          )
          // Rows appear in list order, one per option. An empty list leaves only the headings and
          // the button.
          options.forEach { option ->
            DeliveryOption(
              option = option,
              selectedOption = selectedOption,
              pageEnabled = pageEnabled,
            )
          }
        }
        // The button's enabled flag is `pageEnabled.value`, so disabling the page also stops the
        // user from continuing.
        PrimaryButtonsKt.PrimaryButton(stringResource(R.string._continue), pageEnabled.value, null, null, {
          // With nothing chosen the activity asks for one option.
          onNextPressed(selectedOption.value)
        }, currentComposer, 0, 12)
      }
    }
  }
}

@Composable
fun DeliveryOption(
  option: DeliveryOptionsActivity.DeliveryOption,
  selectedOption: MutableState<DeliveryOptionsActivity.DeliveryOption?>,
  pageEnabled: MutableState<Boolean>,
) {
  val shape = RoundedCornerShape(8.dp)
  // Selection is decided by `equals`, so any options that compare equal are highlighted together.
  val isSelected = option == selectedOption.value
  val backgroundColor = if (isSelected) {
    MaterialTheme.colors.secondaryVariant
  } else {
    MaterialTheme.colors.secondary
  }
  // Unselected rows show no visible border: its width is 0 and its colour matches the background.
  val borderWidth = if (isSelected) 2.dp else 0.dp
  val borderColor = if (isSelected) {
    // This colour comes from the app's resources through the current `Context`, not from
    // `MaterialTheme`.
    with(LocalContext.current) { Color(ContextCompat.getColor(this, R.color.posten_primary_dark)) }
  } else {
    MaterialTheme.colors.secondary
  }

  // The first padding spaces the rows apart outside the background. The last padding sits after
  // `selectable`, so the inner 16dp is still part of the tappable area.
  Row(
    modifier = Modifier
      .padding(top = 16.dp)
      .fillMaxWidth()
      .background(color = backgroundColor, shape = shape)
      .border(width = borderWidth, color = borderColor, shape = shape)
      .selectable(
        selected = isSelected,
        enabled = pageEnabled.value,
        onClick = { selectedOption.value = option },
      )
      .padding(16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // With `onClick` set to null the radio button only displays state. The row's `selectable`
    // handles taps, so each row has a single click target.
    RadioButton(
      selected = isSelected,
      colors = RadioButtonDefaults.colors(MaterialTheme.colors.primary),
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .padding(end = 16.dp),
      onClick = null,
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row {
        Text(text = option.title, style = MaterialTheme.typography.h6)
        // `priceCent` is passed unchanged, and turning it into display text is left to
        // `PriceUtils`.
        Text(
          text = PriceUtils.getPriceInCentFormatted(option.priceCent),
          modifier = Modifier.padding(start = 8.dp),
          color = MaterialTheme.colors.primary,
          style = MaterialTheme.typography.h6,
        )
      }
      Text(text = option.desc, style = MaterialTheme.typography.body1)
    }
  }
}
