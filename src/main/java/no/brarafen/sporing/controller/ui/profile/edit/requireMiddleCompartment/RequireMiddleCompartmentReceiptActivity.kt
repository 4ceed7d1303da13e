/*
 * Shows a receipt for a saved profile passed in the launching Intent. createIntent stores the
 * profile under Profile.TAG, and onCreate reads it back under the same key. If the profile is
 * absent, onCreate fails with IllegalStateException. The receipt's only callback closes the
 * screen.
 */
package no.brarafen.sporing.controller.ui.profile.edit.requireMiddleCompartment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import profile.edit.requireMiddleCompartment.RequireMiddleCompartmentReceiptKt
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.profile.Profile

class RequireMiddleCompartmentReceiptActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33, getParcelableExtra takes the expected class. Older versions use the
        // deprecated form with a safe cast, so an extra of another type is treated as missing too.
        val profile: Profile = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Profile.TAG, Profile::class.java) ?: error("Missing profile from Intent")
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(Profile.TAG) as? Profile
                ?: error("Missing profile from Intent")
        }
        setContent {
            RequireMiddleCompartmentReceiptKt.RequireMiddleCompartmentReceipt(profile, {
                finish()
            }, currentComposer, 0)
        }
    }

    companion object {
        fun createIntent(context: Context, profile: Profile): Intent {
            val intent = Intent(context, RequireMiddleCompartmentReceiptActivity::class.java)
            intent.putExtra(Profile.TAG, profile)
            return intent
        }
    }
}
