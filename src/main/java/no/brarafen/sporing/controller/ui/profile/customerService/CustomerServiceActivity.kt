/*
 * Shows the customer service screen as Compose content and turns its callbacks into actions. Back
 * goes through the back-pressed dispatcher. A help option is first recorded with the analytics
 * tracker and then its URL resource is opened, while a service site opens its URL without
 * tracking. Other screens start it through the intent built in the companion.
 */
package no.brarafen.sporing.controller.ui.profile.customerService

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import customerservice.CustomerService
import no.brarafen.sporing.controller.extensions.openUrl
import no.brarafen.sporing.controller.activity.BaseActivity

class CustomerServiceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CustomerService(
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onHelpOptionClick = { helpOption ->
                    // Track
                    AnalyticsTracker.instance.trackHelpOptionClicked(helpOption)

                    // Open link
                    this@CustomerServiceActivity.openUrl(getString(helpOption.urlRes))
                },
                onServiceSiteClick = { serviceSite ->
                    this@CustomerServiceActivity.openUrl(getString(serviceSite.urlRes))
                }
            )
        }
    }

    companion object Launcher {
        /**
         * Builds an explicit intent with no extras, so the screen needs nothing from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CustomerServiceActivity::class.java)
        }
    }
}
