/*
 * Exercises sharing the pick-up of a parcel-box parcel from three sides against the local server.
 * The first test shares from the detail screen's options sheet, follows the sent link through
 * PrireToUrlActivity into PrireToActivity, and claims access with the link's claim value. The
 * second creates and claims a share through the API, then removes it from the card. The third
 * removes shared access from the PrireTo screen. Each test ends by reading
 * recipient.sharedAccessPhoneNumber back from the server.
 */
package no.brarafen.sporing.controller.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.ComposeTree
import androidx.fragment.app.DialogFragment
import api.ParcelApi
import app.background.ProfileService
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity
import no.brarafen.sporing.controller.view.ParcelOptionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.serverParcel
import testing.signedInOnline
import testing.waitFor
import testing.openDetailsFromViewsList
import testing.waitForValue

/** Sharing the pick-up of a parcel: the Views parcel-box share and its link, and removing a share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ParcelBoxShareTest {

    /**
     * Number of the parcel-box parcel shown as Joggesko; the first two tests share and unshare
     * this number.
     */
    private val parcelBoxParcel = "370798765432109876"

    @After
    fun stopServer() = Server.stop()

    /** The next activity started (the location prompt and settings start theirs too) that [wanted] takes. */
    private fun started(activity: android.app.Activity, wanted: (Intent) -> Boolean) =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(wanted)

    /**
     * Returns the JsonElement at recipient.sharedAccessPhoneNumber in the server's copy of the
     * parcel, which is a JSON null when there is no share.
     */
    private fun sharedAccess(number: String) = serverParcel(number).getAsJsonObject("recipient").get("sharedAccessPhoneNumber")

    /** Opens the parcel-box parcel ("Joggesko") from the Views list and allows the location the card's map asks for. */
    private fun openParcelBoxDetails(): ParcelDetailActivity {
        val activity = openDetailsFromViewsList("Joggesko")
        // The request the map made is awaited and then answered as granted, as the system would
        // answer after the user agrees.
        val asked = waitForValue { shadowOf(activity).lastRequestedPermission }!!
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        return activity
    }

    @Test
    fun sharingAParcelBoxParcelPostsTheShareAndSharesALinkThatOpensTheTrackingScreen() {
        val activity = openParcelBoxDetails()
        activity.findViewById<Button>(R.id.options_card_btn).performClick()
        // The sheet adds its options once the profile has loaded.
        waitForValue {
            // The sheet is looked up by tag on each attempt and its children are filtered to
            // ParcelOptionView matched by the share_package title. The block yields null until
            // that option exists.
            val options = (activity.supportFragmentManager.findFragmentByTag(DalraBexBottomSheet.TAG) as? DialogFragment)?.view as? android.view.ViewGroup
            (0 until (options?.childCount ?: 0)).map { options!!.getChildAt(it) }.filterIsInstance<ParcelOptionView>()
                .firstOrNull { it.findViewById<TextView>(R.id.parcel_option_title).text == activity.getString(R.string.share_package) }
        }!!.performClick()
        waitForValue { activity.supportFragmentManager.findFragmentByTag("SydaTixParcelSharingBottomSheet")?.view }!!
            .findViewById<Button>(R.id.btnShareOptions).performClick()
        val send = waitForValue { started(activity) { it.action == Intent.ACTION_SEND } }!!
        // The link is the last space-separated word of the shared text, so words placed before it
        // do not change what is parsed.
        val link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' '))

        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // Exactly one activity, PrireToUrlActivity, must answer a browsable view of the link,
        // which checks the link filter the app declares.
        assertEquals(listOf(PrireToUrlActivity::class.java.name), activity.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name })
        val tracking = Robolectric.buildActivity(PrireToUrlActivity::class.java, view).setup().get()
        assertNotNull(waitForValue { started(tracking) { it.component?.className == PrireToActivity::class.java.name } })
        // The server stored the share: claiming the pick-up with the link's claim is accepted.
        runBlocking { ParcelActions.claimPickUpAccess(activity, parcelBoxParcel, link.getQueryParameter("claim")!!) }
        assertEquals("+4791234567", sharedAccess(parcelBoxParcel).asString)
    }

    @Test
    fun removingTheShareOfAParcelBoxParcelFromItsCardClearsIt() {
        val context = signedInOnline()
        // The share is created and claimed through the API before the screen opens, so the card
        // starts in its shared state.
        val link = Uri.parse(runBlocking { ParcelApi.create(context).shareParcel(parcelBoxParcel) }.body()!!.url)
        runBlocking { ParcelActions.claimPickUpAccess(context, parcelBoxParcel, link.getQueryParameter("claim")!!) }
        val activity = openParcelBoxDetails()
        // The card says the parcel is shared with someone and offers to remove the share.
        val title = activity.findViewById<TextView>(R.id.swip_box_parcel_shared_title)
        waitFor { title.text == activity.getString(R.string.swip_box_parcel_shared_with_title_text) }
        val remove = activity.findViewById<Button>(R.id.btn_delete_swip_box_parcel_sharing)
        remove.performClick()
        // The positive button of the latest AlertDialog confirms the removal. The layout's GONE
        // state is waited for before the server is read.
        waitForValue { ShadowDialog.getLatestDialog() as? AlertDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shared = activity.findViewById<View>(R.id.swip_box_shared_parcel_layout)
        waitFor { shared.visibility == View.GONE }

        assertTrue(sharedAccess(parcelBoxParcel).isJsonNull)
        assertEquals(View.GONE, shared.visibility)
    }

    @Test
    fun removingSharedPickUpAccessFromTheParcelPageClearsIt() {
        // The seed's parcel from Klesbutikken is shared with +47 99 88 77 66.
        val context = signedInOnline()
        // fetchParcelList returns a list, and first() fails the test if that number returns no
        // parcel.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370766666666666666") }.first()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        val intent = PrireToActivity.createIntent(context, ParcelData(parcel, null), profile, "add_parcel")
        val activity = Robolectric.buildActivity(PrireToActivity::class.java, intent).setup().get()
        // The remove-access text is clicked first, then the confirmation is found by its text in
        // upper case, so the second match depends on that casing.
        ComposeTree.click(activity, context.getString(R.string.shared_parcel_card_remove_access_text))
        ComposeTree.click(activity, context.getString(R.string.shared_parcel_card_string).uppercase())
        waitFor { sharedAccess("370766666666666666").isJsonNull }

        assertTrue(sharedAccess("370766666666666666").isJsonNull)
    }
}
