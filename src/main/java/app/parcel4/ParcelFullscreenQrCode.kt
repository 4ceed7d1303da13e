/*
 * Shows a pickup card for a parcel whose delivery is a PibDelivery. The public composable wraps
 * the content in a scaffold with a collapsing title bar that calls onBackPressed. The content is a
 * vertical scroll column with the parcel header, an optional QR code image, and the pickup point,
 * pickup code and shelf number when each is present. The content throws during composition for any
 * other delivery type. Once it enters composition, it asks for the details column to be scrolled
 * into view.
 */
package app.parcel4

import no.brarafen.sporing.controller.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.BarcodeRenderer
import app.theme.AppThemeKt
import app.ui.parcel.ParcelHeader
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.HeadlineSmallTextsKt.HeadlineSmallBlackRes
import app.ui.texts.TextPadding
import controller.extensions.NumberExtensionsKt
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery

/**
 * Viser pakken, i QR kode format.
 */
@Composable
fun ParcelFullscreenQrCode(parcel: Parcel, onBackPressed: () -> Unit) {
    ThemedPageScaffold(
        CollapsingOrnament(
            title = stringResource(R.string.shipment_pickupcardwithbarcode),
            onBackPressed = onBackPressed
        )
    ) {
        ParcelFullscreenQrCodeContent(parcel = parcel)
    }
}

/**
 * The as? cast with error means any other delivery type throws an IllegalStateException while
 * composing, so callers must route only PibDelivery parcels here.
 */
@Composable
private fun ParcelFullscreenQrCodeContent(parcel: Parcel) {
    val delivery =
        parcel.delivery as? PibDelivery ?: error(
            "ParcelFullscreenBarcodeContent should only be shown for PibDelivery"
        )
    // When pickUpQrCode is null, codeBitmap is null and the image block below is skipped entirely.
    // Otherwise the bitmap is rendered at the pixel size that mmToPx returns for 30.
    val codeBitmap =
        delivery.pickUpQrCode?.let { pickUpQrCode ->
            BarcodeRenderer.INSTANCE.qrCode(pickUpQrCode, NumberExtensionsKt.mmToPx(30, currentComposer, 0))
        }

    val scrollState = rememberScrollState()
    // The requester is remembered, so the one attached to the details column is the same one the
    // effect below calls.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ParcelHeader.showHeader(parcel, currentComposer, 0)

        // QR kode med egen bakgrunnsfarge
        codeBitmap?.let { bitmap ->
            val lightContent: @Composable () -> Unit = {
                Surface(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(8.dp),
                ) {
                    // Padding is applied before and after the background. This leaves an 8 dp
                    // outer margin with no fill, then an 8 dp band of surface color around the
                    // image.
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = stringResource(R.string.shipment_barcodecontentdescription)
                    )
                }
            }
            AppThemeKt.ForceLightTheme(lightContent as Function2<*, *, *>, currentComposer, 0)
        }

        // This column holds the bringIntoViewRequester, so it is the part that gets scrolled into
        // view.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each section appears only when its field is non-null. It is a heading followed by
            // body text with 8 dp bottom padding, except the shelf number, which is last and gets
            // no extra padding.
            delivery.pickUpPoint?.let { address ->
                HeadlineSmallBlackRes(R.string.shipment_pickuppoint, null, null, currentComposer, 0, 6)
                BodyBlackText(address.name, TextPadding(bottom = 8.dp).toTextModifier(), null, currentComposer, 0, 4)
            }
            delivery.pickUpCode?.let { pickUpCode ->
                HeadlineSmallBlackRes(R.string.shipment_pickupcode, null, null, currentComposer, 0, 6)
                BodyBlackText(pickUpCode, TextPadding(bottom = 8.dp).toTextModifier(), null, currentComposer, 0, 4)
            }
            delivery.shelfNumber?.let { shelfNumber ->
                HeadlineSmallBlackRes(R.string.shipment_shelf, null, null, currentComposer, 0, 6)
                BodyBlackText(shelfNumber, null, null, currentComposer, 0, 6)
            }
        }
    }

    // Scroll visible content into view
    LaunchedEffect(null) {
        // The effect key is the constant null, so this runs once when the content enters
        // composition and not on later recompositions.
        coroutineScope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
