/*
 * Shows the closed-compartment screen, picking one of two title and description pairs from a
 * Boolean supplier. Every constructor inflates the layout, logs a close breadcrumb, gives haptic
 * feedback and fills the texts. At that point the default supplier returns false, so the
 * closed-hatch texts appear first. Calling isSydaTixParcelPickedUpWithin24Hours swaps the supplier
 * and refills the texts. The exit and reopen setters log a breadcrumb before running the caller's
 * callback.
 */
package no.brarafen.sporing.controller.view.sydaTix

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.utils.HapticFeedback

class SydaTixCompartmentCloseView : LinearLayout {
    /**
     * Defaults to false, so the texts filled during construction are always the closed-hatch pair.
     */
    private var isParcelPickedUpWithin24Hours: () -> Boolean = {
        false
    }

    constructor(context: Context) : super(context) {
        inflateContent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateContent()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateContent()
    }

    /**
     * The layout must be inflated before setUpSydaTixDoorIsClosedState runs, because that method
     * looks up views inside it.
     */
    private fun inflateContent() {
        inflate(context, R.layout.sydatix_compartment_close_view, this)
        App.logToFirebaseAndSentryBreadcrumbs("on_swip_close")
        HapticFeedback.performHFOk(context)
        setUpSydaTixDoorIsClosedState()
    }

    private fun setUpSydaTixDoorIsClosedState() {
        // Read once, so the log and both texts agree: true gives the quick-pickup title and
        // description, and false gives the closed-hatch title and thank-you text.
        val isParcelPickedUp = isParcelPickedUpWithin24Hours.invoke()
        if (isParcelPickedUp) {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_parcel_picked_in_24_hours")
        }

        findViewById<TextView>(R.id.swip_box_compartment_close_title).apply {
            text = if (isParcelPickedUp)
                context.getString(R.string.swip_boks_swift_pick_up_title)
            else
                context.getString(R.string.hatch_closed_title)
        }

        findViewById<TextView>(R.id.swip_box_compartment_close_title_desc).apply {
            text = if (isParcelPickedUp)
                context.getString(R.string.swip_boks_swift_pick_up_desc)
            else
                context.getString(R.string.swip_boks_thank_text)
        }
    }

    fun setOnExitButtonClickListener(exitButtonClickListener: () -> Unit) {
        findViewById<Button>(R.id.btnExit).setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_finish")
            exitButtonClickListener.invoke()
        }
    }

    fun setOnReOpenButtonClickListener(reOpenButtonClickListener: () -> Unit) {
        findViewById<Button>(R.id.btnReOpen).setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_swip_reopen")
            reOpenButtonClickListener.invoke()
        }
    }

    /**
     * Replaces the supplier read in setUpSydaTixDoorIsClosedState.
     */
    fun isSydaTixParcelPickedUpWithin24Hours(isParcelPickedUpIn24Hours: () -> Boolean) {
        this.isParcelPickedUpWithin24Hours = isParcelPickedUpIn24Hours
        // Refills at once; while the new supplier returns true, each call logs the 24-hour
        // breadcrumb again.
        setUpSydaTixDoorIsClosedState()
    }
}
