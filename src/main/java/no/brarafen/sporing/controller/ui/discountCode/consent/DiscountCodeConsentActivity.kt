/*
 * Shows the discount code consent screen. The intent must carry a ConsentSource name, and a
 * missing or unknown name throws. The source only chooses which analytics event is sent for the
 * terms, accept and cancel actions. Accepting stores consent, then starts a fresh stack: the home
 * tab with the discount code list on top.
 */
package no.brarafen.sporing.controller.ui.discountCode.consent

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.analytics.AnalyticsTracker
import app.prefs.DiscountCodeConsentStore
import androidx.compose.runtime.currentComposer
import discountcode.ui.DiscountCodeConsentKt
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.ui.discountCode.list.ListDiscountCodesActivity
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity

class DiscountCodeConsentActivity : BaseActivity() {

    companion object {
        /**
         * Stores the enum name under TAG; onCreate reverses this by matching names without regard
         * to case.
         */
        fun createIntent(context: Context, source: ConsentSource) =
            Intent(context, DiscountCodeConsentActivity::class.java).apply {
                putExtra(ConsentSource.TAG, source.name)
            }
    }

    enum class ConsentSource {
        BUTTON_YES,
        BUTTON_READ_MORE;

        companion object {
            /**
             * The fully qualified class name serves as the extra key.
             */
            val TAG = ConsentSource::class.java.name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Case-insensitive lookup of the source passed in the intent
        val source = intent.getStringExtra(ConsentSource.TAG).let { param ->
            ConsentSource.entries.firstOrNull {
                it.name.equals(param, ignoreCase = true)
            }
        } ?: throw IllegalArgumentException("Missing source")

        setContent {

            DiscountCodeConsentKt.DiscountCodeConsent(
                { onBackPressedDispatcher.onBackPressed() },
                {
                    when (source) {
                        ConsentSource.BUTTON_YES -> AnalyticsTracker.instance.trackEvent("discountCode_consent_yes_termsAndCondition")
                        ConsentSource.BUTTON_READ_MORE -> AnalyticsTracker.instance.trackEvent("discountCode_consent_readmore_termsAndCondition")
                    }
                },
                {
                    when (source) {
                        ConsentSource.BUTTON_YES -> AnalyticsTracker.instance.trackEvent("discountCode_consent_yes_accept")
                        ConsentSource.BUTTON_READ_MORE -> AnalyticsTracker.instance.trackEvent("discountCode_consent_readmore_accept")
                    }

                    // Consent is saved before the list screen is started.
                    DiscountCodeConsentStore.INSTANCE.setDiscountCodeConsent(this)

                    // startActivities makes the first intent the root of a new, cleared task, so
                    // going back from the list lands on the home tab and not on this screen.
                    TaskStackBuilder.create(this)
                        .addNextIntent(
                            NavigationActivity.createIntent(this, BottomNavItem.HOME)
                        )
                        .addNextIntent(
                            ListDiscountCodesActivity.createIntent(this)
                        )
                        .startActivities()
                },
                currentComposer, 0
            )

            // The lambda passed here records a cancel event for the current source.
            app.format.onBackPressed {
                when (source) {
                    ConsentSource.BUTTON_YES -> AnalyticsTracker.instance.trackEvent("discountCode_consent_yes_cancel")
                    ConsentSource.BUTTON_READ_MORE -> AnalyticsTracker.instance.trackEvent("discountCode_consent_readmore_cancel")
                }
            }
        }
    }
}
