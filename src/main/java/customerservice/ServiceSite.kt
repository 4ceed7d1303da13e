package customerservice

import androidx.annotation.StringRes
import no.brarafen.sporing.R

/**
 * A site linked from the customer service screen, shown as [labelRes]; a tap opens the page at
 * [urlRes] untracked.
 */
enum class ServiceSite(@StringRes val urlRes: Int, @StringRes val labelRes: Int) {
    WEBSITE(R.string.url_website, R.string.website)
}
