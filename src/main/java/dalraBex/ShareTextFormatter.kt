package dalraBex

import android.content.Context
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * The text a shared parcel is sent with: the share sheet shows it before sharing, and the share
 * intent carries it. A parcel without a number has nothing to share, so there is no text.
 */
object ShareTextFormatter {
    fun format(context: Context, parcel: Parcel?, profile: Profile?): String? {
        val parcelNumber = parcel?.parcelNumber?.takeIf { it.isNotBlank() } ?: return null
        return context.getString(R.string.shared_package_with_you) +
            " https://tracking.example/sporing.html?q=" + parcelNumber
    }
}
