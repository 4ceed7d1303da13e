package homepage.discountcodes

import no.brarafen.sporing.controller.ui.discountCode.consent.DiscountCodeConsentActivity.ConsentSource

/** What the home page's discount code section reports: banner and card impressions and clicks. */
class DiscountCodeHandler(
    val onBannerImpression: () -> Unit,
    val onBannerSourceSelected: (ConsentSource) -> Unit,
    val onDismiss: () -> Unit,
    val onImpression: () -> Unit,
    val onClick: () -> Unit,
)
