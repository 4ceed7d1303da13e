/*
 * Shows a payment-completed sheet with an image, a centred title and message, an optional
 * save-card checkbox and a done button. Two states drive it: a saveable tick, and a save status
 * that moves from INIT to SAVING, then to SAVED or back to INIT depending on the save callback's
 * result. Pressing the button with the tick set and a non-null note starts a save through
 * onSavePaymentCard. Otherwise it calls onClose directly. Reaching SAVED makes the effect call
 * onClose.
 */
@file:JvmName("PaymentCompletedBottomSheetKt")

package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.HeadlineTextsKt.HeadlineBlackText
import app.ui.texts.TextModifier
import controller.extensions.scrollbar
import elvitix.DrawableRequest
import elvitix.DrawKt
import app.ui.texts.TextPadding
import no.brarafen.sporing.controller.R
import kotlinx.coroutines.launch
import selectioncontrols.TextCheckboxesKt.TextCheckbox
import buttons.PrimaryButtonsKt.PrimarySpinnerButton

@Composable
public fun showPaymentCompleted(
  title: String,
  message: String,
  drawable: DrawableRequest,
  selectedPayment: SelectedPayment?,
  onSavePaymentCard: (String, (Boolean) -> Unit) -> Unit,
  onClose: () -> Unit,
) {
  // This scope is tied to the composition, and onClose is launched in it once the status reaches
  // SAVED.
  val savePaymentCardCoroutineScope = rememberCoroutineScope()
  val savePaymentCardChecked = rememberSaveable { mutableStateOf(false) }
  // rememberSaveable keeps the tick through configuration changes. The status starts over, since a
  // save's callback updates only the state of the composition that started it.
  val savePaymentCardStatus = remember { mutableStateOf(SaveStatus.INIT) }
  // Close the sheet once the card has been saved.
  LaunchedEffect(getStatus(savePaymentCardStatus)) {
    // The effect is keyed on the status, so it restarts on every change, and only SAVED does
    // anything.
    when(getStatus(savePaymentCardStatus)) {
      SaveStatus.SAVED -> {
        savePaymentCardCoroutineScope.launch {
          onClose()
        }
      }
      else -> {}
    }
  }
  Column(
    modifier = Modifier.scrollbar().padding(vertical = 32.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The background circle is turned off before the image is drawn.
    DrawKt.draw(DrawableRequest.`toDrawableSpec$default`(drawable.withBackgroundCircle(false), null, 0L, null, null, 15, null), currentComposer, 0)
    HeadlineBlackText(
      title,
      TextPadding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp).toTextModifier(),
      TextAlign.Center, currentComposer, 0, 0
    )
    BodyBlackText(
      message,
      TextPadding(start = 16.dp, end = 16.dp, bottom = 48.dp).toTextModifier(), TextAlign.Center, currentComposer, 0, 0
    )
    // The checkbox appears only for a non-null selection that reports a new card. Without it the
    // tick can't be changed here, so the button normally just closes.
    if(selectedPayment != null && selectedPayment.isNewCard()) {
      Surface(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        shape = MaterialTheme.shapes.medium,
        color = Color(Color.d())
      ) {
        // The checkbox is enabled only in INIT, so the choice is frozen while a save runs and
        // after it succeeds.
        TextCheckbox(
          stringResource(R.string.text_label_save_card),
          isCardSaveChecked(savePaymentCardChecked),
          getStatus(savePaymentCardStatus) == SaveStatus.INIT,
          PaddingValues(0.dp),
          { checked: Boolean -> setCardSaveChecked(savePaymentCardChecked, checked = checked) },
          currentComposer, 0, 0
        )
      }
    }
    // The spinner shows only while the status is SAVING.
    PrimarySpinnerButton(
      stringResource(R.string.text_done),
      getStatus(savePaymentCardStatus) == SaveStatus.SAVING,
      true,
      PaddingValues(horizontal = 16.dp),
      {
        // Save the card first when requested; otherwise just close.
        if(isCardSaveChecked(savePaymentCardChecked) && selectedPayment?.note != null) {
          // SAVING is set before the call, so the checkbox locks and the spinner shows while
          // waiting. For example, a callback result of true gives SAVED and the sheet closes. A
          // result of false returns to INIT, and pressing again retries the save.
          setStatus(savePaymentCardStatus, status = SaveStatus.SAVING)
          // The note checked non-null just above is the value passed.
          onSavePaymentCard(selectedPayment.note){saveStatus ->
            setStatus(savePaymentCardStatus, status = if(saveStatus) SaveStatus.SAVED else SaveStatus.INIT)
          }
        } else {
          // With no tick or no note, nothing is saved and the status stays INIT.
          onClose()
        }
      }, currentComposer, 0, 4
    )
  }
}

/**
 * These helpers only read or write the given state's value. Reading during composition makes the
 * caller recompose when the value changes.
 */
private fun isCardSaveChecked(state: MutableState<Boolean>) = state.value

private fun setCardSaveChecked(state: MutableState<Boolean>, checked: Boolean) {
  state.value = checked
}

private fun getStatus(state: MutableState<SaveStatus>) = state.value

private fun setStatus(state: MutableState<SaveStatus>, status: SaveStatus) {
  state.value = status
}
