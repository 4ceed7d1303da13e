/*
 * Shows a Compose list of parcels that have discount codes, filled from a database query. The
 * activity starts observing that query again on each resume. On success, the parcels state is
 * replaced with the parcels sorted by discount code, and the composable reads this state so the
 * list redraws. On failure, an error dialog is shown with BackAction.Finish as its action. Tapping
 * a code's website action logs an analytics event with the sender and opens the code's URL.
 */
package no.brarafen.sporing.controller.ui.discountCode.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsTracker
import app.quabera.ParcelViewModel
import app.dialog.MessageDialog
import app.discountcard.CardCallbacks
import androidx.compose.runtime.currentComposer
import app.discountcode.ListDiscountCodesKt
import controller.extensions.ContextUtils
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.BaseActivity.BackAction
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode
import no.brarafen.sporing.controller.model.parcel.elements.Sender

class ListDiscountCodesActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ListDiscountCodesActivity::class.java)
        }
    }

    private val viewModel: ParcelViewModel by viewModels()
    /**
     * This is Compose state, so assigning a new list in onResume's callback makes setContent
     * recompose. It starts empty, so the screen draws before the first result arrives.
     */
    private val parcels = mutableStateOf<List<Parcel>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ListDiscountCodesKt.ListDiscountCodes(
                parcels.value,
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                CardCallbacks(
                    { },
                    { discountCode, sender ->
                        AnalyticsTracker.instance.trackDiscountCodeActivatedWebsite(sender as Sender)
                        // The callback's parameters are untyped here, so both values are cast; an
                        // object of any other type would throw ClassCastException.
                        ContextUtils.openUrl(this, (discountCode as DiscountCode).url)
                    }
                ),
                currentComposer, 0
            )
            app.format.onBackPressed {
                AnalyticsTracker.instance.trackEvent("discountCode_activated_close")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the observation is requested again each time the activity
        // returns to the foreground.
        viewModel.observeParcelQuery(
            ParcelDbQuery(
                hasDiscountCodes = true
            )
        )
        {
            // The cast only checks that the value is a Result. A wrong element type would fail
            // later, when allParcels.map reads it.parcel.
            @Suppress("UNCHECKED_CAST")
            val result = it as Result<List<ParcelData>>
            result.onFailure { throwable ->
                MessageDialog.createFromThrowable(
                    context = this, throwable = throwable, action = BackAction.Finish,
                ).showDialog(this)
            }

            // Each success replaces the whole list instead of merging into it, so parcels that no
            // longer match the query disappear.
            result.onSuccess { allParcels ->
                parcels.value =
                    DiscountCode.getParcelsSortedOnDiscountCode(allParcels.map { it.parcel })
            }
        }
    }

}
