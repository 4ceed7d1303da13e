/*
 * Chooses between the offers card and the consent banner, using the stored consent flag and two
 * flows from the parcel list's discount code data. Both flows start as false when collected, so
 * neither card shows before they emit true. Each card reports its impression through a
 * LaunchedEffect, and the banner's clicks and dismissal go to the handler.
 */
@file:JvmName("DiscountCodeSectionKt")

package homepage.discountcodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.prefs.DiscountCodeConsentStore
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.ui.discountCode.consent.DiscountCodeConsentActivity.ConsentSource

/**
 * The home page's discount code item: once the user has consented, the offers card while any
 * discount code is valid; before that, the consent banner while the user has discount codes and
 * has not dismissed it.
 */
@Composable
fun DiscountCodeSection(parcelListData: ParcelListData, handler: DiscountCodeHandler) {
    // Without discount code data, nothing is drawn.
    val flags = parcelListData.discountCodesData ?: return
    val context = LocalContext.current
    val hasAnyDiscountCodes by flags.hasAnyDiscountCodes.collectAsState(false)
    val hasValidDiscountCodes by flags.hasValidDiscountCodes.collectAsState(false)
    // Read from the store once and remembered; setting it at dismissal hides the banner on the
    // next recomposition.
    var dismissed by remember { mutableStateOf(DiscountCodeConsentStore.INSTANCE.isDiscountCodeDismissed(context)) }
    // Consent is read from the store on every recomposition and is not held as state, so a change
    // in the store shows only when something else recomposes this section.
    if (DiscountCodeConsentStore.INSTANCE.hasDiscountCodeConsent(context)) {
        if (hasValidDiscountCodes == true) {
            // Runs once while this branch stays in composition; leaving the branch and entering it
            // again reports again.
            LaunchedEffect(Unit) { handler.onImpression() }
            DiscountCodeOffersCardKt.OffersCard(null, { handler.onClick() }, currentComposer, 0, 1)
        }
    } else if (hasAnyDiscountCodes == true && !dismissed) {
        LaunchedEffect(Unit) { handler.onBannerImpression() }
        // The source arrives untyped and is cast to ConsentSource, so any other type throws
        // ClassCastException.
        DiscountCodeConsentCardKt.ConsentCard(
            null,
            { source: Any? -> handler.onBannerSourceSelected(source as ConsentSource) },
            {
                handler.onDismiss()
                dismissed = true
            },
            currentComposer, 0, 1
        )
    }
}
