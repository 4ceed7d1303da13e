/*
 * Shows the receipt screen for a finished send order, using the extras that createIntent puts on
 * the intent. onCreate renders NorgespakkeQrReceipt once with a QR bitmap built from the parcel's
 * sender delivery code. The screen's callbacks save the card from a payment transaction through
 * PaymentViewModel, open the shipping label, or leave the screen. The back button and the finish
 * callback both go through finishFromBack, so the two ways out behave the same.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioQRReceipt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.quabera.PaymentViewModel
import app.dialog.MessageDialog
import app.format.AppLogger
import app.format.BarcodeRenderer
import app.parcel.ui.PrireToData
import controller.extensions.getParcelableValue
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.BaseActivity.BackAction
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendOrderFinishResponse
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import ui.brivirio.qrreceipt.NorgespakkeQrReceipt

class NorgespakkeQRReceiptActivity : BaseActivity() {
  private val viewModel: PaymentViewModel by viewModels()
  private val busyState = mutableStateOf(false)

  companion object {
    // Edge length of the QR image. buildQrCode converts it with the current density, so at density
    // 2.0 it becomes 400 px.
    private val QR_SIZE_DP = 200.dp

    // Each key here must match the one its reader uses. The reader methods for send order, finish
    // response and form of payment throw if their extra is missing.
    fun createIntent(
      context: Context,
      sendOrder: SendOrder,
      sendOrderFinishResponse: SendOrderFinishResponse,
      formOfPayment: IFormOfPayment,
      prireTo: PrireToData?,
    ): Intent = Intent(context, NorgespakkeQRReceiptActivity::class.java).apply {
      putExtra(SendOrder.TAG, sendOrder)
      putExtra(SendOrderFinishResponse.TAG, sendOrderFinishResponse)
      putExtra(IFormOfPayment.TAG, formOfPayment)
      // May be null. Then readPrireTo returns null, and no QR code or parcel details screen
      // follows.
      putExtra(PrireToData.getTag(), prireTo)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = finishFromBack()
      },
    )

    setContent {
      val density = LocalDensity.current

      // remember keeps the bitmap across recompositions, so the QR code is rendered and any
      // failure is reported only once per composition.
      val state = remember {
        buildQrCode(density, readPrireTo()?.parcelData?.parcel)
      }

      NorgespakkeQrReceipt(
        busy = busyState.value,
        sendOrder = requireSendOrder(),
        qr = state,
        paymentMethod = requireFormOfPayment(),
        onTransactionStart = { transactionId, callback ->
          sendTransaction(transactionId, onFinished = callback)
        },
        onFinish = { finishFromBack() },
        onLabelOpen = { openLabelUri() },
      )
    }
  }

  /**
   * Opens the parcel details screen before finishing, so the user lands there afterwards. With no
   * PrireToData extra, it only sets RESULT_OK and closes.
   */
  private fun finishFromBack() {
    readPrireTo()?.also {
      startActivity(
        PrireToActivity.createIntent(
          this,
          it.parcelData,
          it.profile,
          source = "send_summary_page",
        ),
      )
    }
    setResult(RESULT_OK)
    finish()
  }

  private fun requireFormOfPayment(): IFormOfPayment =
    intent.extras?.getParcelableValue<IFormOfPayment>(IFormOfPayment.TAG)
      ?: error("IFormOfPayment is needed")

  private fun readPrireTo(): PrireToData? =
    intent.extras?.getParcelableValue<PrireToData>(PrireToData.getTag())

  /**
   * Returns null when the parcel or its QR code is absent, and reports a logic error. The receipt
   * is then built with a null qr.
   */
  private fun buildQrCode(density: Density, parcel: Parcel?): Bitmap? {
    val size = with(density) { QR_SIZE_DP.toPx() }
    val qrCode = parcel?.senderDelivery?.qrCode
    return if (qrCode != null) {
      BarcodeRenderer.INSTANCE.qrCode(qrCode, size)
    } else {
      AppLogger.reportLogicError(
        "Failed to create QrCode",
        IllegalStateException("QrCode for ${parcel?.parcelNumber} is null"),
      )
      null
    }
  }

  private fun requireSendOrder(): SendOrder =
    intent.extras?.getParcelableValue<SendOrder>(SendOrder.TAG) ?: error("SendeOrder is needed")

  private fun requireFinishResponse(): SendOrderFinishResponse =
    intent.extras?.getParcelableValue<SendOrderFinishResponse>(SendOrderFinishResponse.TAG)
      ?: error("SendeOrderFinishResponse is needed")

  /**
   * The label URI comes from the finish response, and ACTION_VIEW hands it to whatever app handles
   * that URI.
   */
  private fun openLabelUri() {
    Intent(Intent.ACTION_VIEW, Uri.parse(requireFinishResponse().labelUri)).also {
      startActivity(it)
    }
  }

  /**
   * On success a toast appears, and on failure a dialog built from the exception is shown with a
   * Finish back action. In both cases onFinished receives isSuccess, so the composable learns the
   * outcome.
   */
  private fun sendTransaction(transactionId: String, onFinished: (Boolean) -> Unit) {
    viewModel.saveCardFromTransaction(transactionId) {
      if (it.isSuccess) {
        Toast.makeText(this, getString(R.string.msg_payment_success), Toast.LENGTH_LONG).show()
      }
      it.exceptionOrNull()?.let { exception ->
        MessageDialog.createFromThrowable(
          context = this,
          throwable = exception,
          title = R.string.msg_payment_fail_transaction,
          action = BackAction.Finish,
        ).showDialog(this)
      }
      onFinished(it.isSuccess)
    }
  }
}
