/*
 * Lets the user choose how a parcel is delivered to the home and sends each choice into a chain of
 * follow-up screens. onCreate reads the parcel from the launching intent and the first delivery
 * day's price from stored prefs, then renders a Compose list built by getDeliveryOptions.
 * onNextPressed identifies the chosen option by its localized title. Outside delivery passes
 * through a confirmation dialog and a message screen, inside-door-recipient goes straight on, and
 * inside door first loads a lock profile, possibly via lock configuration. Each accepted choice
 * reaches HomeDeliveryActivity, whose OK result is handed back to this activity's caller.
 */
package no.brarafen.sporing.controller.ui.deliveryOptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelProvider

import com.google.accompanist.swiperefresh.SwipeRefreshState

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.DeliveryLockConfigurationActivity
import no.brarafen.sporing.controller.activity.DeliveryMessageActivity
import no.brarafen.sporing.controller.activity.HomeDeliveryActivity
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType
import no.brarafen.sporing.controller.model.parcel.ParcelActionType
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.preference.MbhPrefs
import no.brarafen.sporing.controller.ui.rememberSaveableSwipeRefreshState
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.InsidedoorViewModel

import timber.log.Timber

class DeliveryOptionsActivity : KotlinBaseActivity() {
    /**
     * Required extra read in onCreate and forwarded to HomeDeliveryActivity for every order type.
     */
    private lateinit var parcelListItem: ParcelListItem
    private lateinit var insideDoorViewModel: InsidedoorViewModel
    /**
     * Assigned only inside setContent, so getInsideProfile depends on the first composition having
     * run before it touches this state.
     */
    private lateinit var swipeRefreshState: SwipeRefreshState
    /**
     * Cleared while the lock profile request is in flight so the page cannot start a second flow,
     * and set back to true when the callback finishes.
     */
    private lateinit var pageEnabled: MutableState<Boolean>

    //Navigation callbacks
    private val deliveryMessageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // An OK result continues to home delivery with abandonment consent, passing the
            // description returned by the message screen; a missing extra gives a null message.
            val data = result.data
            startHomeDeliveryActivity(
                MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT,
                data?.getStringExtra("abandonment_description")
            )
        }
    }

    /**
     * Every successful flow ends here: forwarding RESULT_OK and the returned data lets this
     * activity's caller see the completed order, while a cancel keeps this screen open for another
     * choice.
     */
    private var homeDeliveryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    /**
     * Lock configuration succeeded, so the inside-door order goes ahead without fetching the
     * profile again.
     */
    private var deliveryLockConfResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            startHomeDeliveryActivity(MbhOrderType.ORDER_HOME_DELIVERY_WITH_INNAFOR)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        insideDoorViewModel = ViewModelProvider(this)[InsidedoorViewModel::class.java]

        // A missing parcel is treated as a caller error and throws instead of showing an empty
        // page.
        parcelListItem =
            intent.getParcelableExtra("parcelListItem") ?: throw IllegalArgumentException()

        val mbhDeliveryInfo = MbhPrefs.getMbhDeliveryInfo(this)
        // Only the first delivery day's price is used, converted with toInt; a stored value of
        // 4900 is shown as 4900 on every option.
        val priceInCent = mbhDeliveryInfo?.deliveryDays?.firstOrNull()?.priceInOere?.toInt()
        // No stored delivery info, no delivery days, or no price: a dialog sends the user back,
        // and the early return means no content is ever set.
        if (priceInCent == null) {
            val dialog = MessageDialog.newInstanceFromStrings(
                this,
                action = DialogAction.GoBack
            )
            dialog.show(supportFragmentManager)
            return
        }

        setContent {
            // rememberSaveable keeps the selection across recreation, which works only because
            // DeliveryOption is Parcelable.
            val selectedOption: MutableState<DeliveryOption?> =
                rememberSaveable { mutableStateOf(null) }
            pageEnabled = rememberSaveable { mutableStateOf(true) }
            swipeRefreshState = rememberSaveableSwipeRefreshState()

            // The list is rebuilt on every recomposition, so a changed feature flag shows up on
            // the next recomposition.
            val deliveryOptions = getDeliveryOptions(parcelListItem, priceInCent)
            DeliveryOptions(
                parcelListItem = parcelListItem,
                options = deliveryOptions,
                selectedOption = selectedOption,
                swipeRefreshState = swipeRefreshState,
                pageEnabled = pageEnabled,
                onNextPressed = { option -> onNextPressed(option) },
                onBackPressed = { onBackPressed() },
            )
        }
    }

    /**
     * The two door options are always offered at the same price; the third appears only when both
     * the Innafor feature flag and the parcel's own action allow it.
     */
    private fun getDeliveryOptions(
        parcelListItem: ParcelListItem,
        priceInCent: Int
    ): List<DeliveryOption> {
        val list = mutableListOf<DeliveryOption>()
        list.add(
            DeliveryOption(
                this,
                R.string.delivery_outside,
                R.string.delivery_outside_info,
                priceInCent
            )
        )
        list.add(
            DeliveryOption(
                this,
                R.string.delivery_inside_recipient,
                R.string.delivery_inside_recipient_info,
                priceInCent
            )
        )
        if (AppConfigPrefs.getFeatureConfig(this).isInnafor) {
            val homeDeliveryWithInnafor =
                parcelListItem.getAction(ParcelActionType.ORDER_HOME_DELIVERY_WITH_INNAFOR)
            if (homeDeliveryWithInnafor != null) { // Home delivery with innafor is only allowed if it exists on the parcel item
                list.add(
                    DeliveryOption(
                        this,
                        R.string.inside_door,
                        R.string.delivery_inside_info,
                        priceInCent
                    )
                )
            }
        }
        return list
    }

    /**
     * Options are matched by comparing their title with the current localized strings, so the
     * titles used in getDeliveryOptions and here must stay the same resources.
     */
    fun onNextPressed(option: DeliveryOption?) {
        // Nothing selected only shows a hint toast and stays on the page.
        if (option == null) {
            val text: CharSequence = resources.getString(R.string.choose_one_option)
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        } else if (option.title == getString(R.string.delivery_outside)) {
            // Outside delivery asks for confirmation before moving on to the message screen.
            showDialogGoToDeliveryMessage()
        } else if (option.title == getString(R.string.delivery_inside_recipient)) {
            App.logToFirebaseAndSentryBreadcrumbs("on_select_home_delivery_inside_door_recipient")
            startHomeDeliveryActivity(MbhOrderType.ORDER_HOME_DELIVERY)
        } else if (option.title == getString(R.string.inside_door)) {
            App.logToFirebaseAndSentryBreadcrumbs("on_select_home_delivery_inside_door")
            getInsideProfile()
        }
    }

    private fun showDialogGoToDeliveryMessage() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.delivery_outside))
            .setMessage(getString(R.string.delivery_outside_dialog_info))
            .setPositiveButton(
                getString(R.string._continue)
            ) { _, _ ->
                App.logToFirebaseAndSentryBreadcrumbs("on_select_home_delivery_outside_door")
                deliveryMessageResultLauncher.launch(
                    DeliveryMessageActivity.newIntent(this)
                )
                // Called right after launch so the message screen slides up from the bottom
                // instead of using the default transition.
                overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
            }
            .setNegativeButton(
                getString(R.string.action_cancel)
            ) { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    /**
     * message is used only by the abandonment-consent order; the other callers leave it null.
     */
    private fun startHomeDeliveryActivity(orderType: MbhOrderType, message: String? = null) {
        homeDeliveryResultLauncher.launch(
            HomeDeliveryActivity.newIntent(
                this,
                parcelListItem,
                orderType,
                message
            )
        )
    }

    private fun getInsideProfile() {
        if (Utils.isNetworkAvailable(this)) {
            // Shows the refresh spinner and locks the page until the profile callback runs.
            swipeRefreshState.isRefreshing = true
            pageEnabled.value = false
            insideDoorViewModel.getLockProfile { dataWrapper: DataWrapper<InnaforProfileModel> ->
                val error = dataWrapper.error
                if (error == null) {
                    val insideDoorProfileModel = dataWrapper.data
                    // homeType 0 is treated as a profile that still needs configuring, so the user
                    // is sent to lock configuration without the terms; any other profile, or a
                    // null one, continues straight to home delivery.
                    if (insideDoorProfileModel != null && insideDoorProfileModel.homeType == 0) {
                        showInsideProfileDialogBox(false)
                    } else {
                        startHomeDeliveryActivity(MbhOrderType.ORDER_HOME_DELIVERY_WITH_INNAFOR)
                    }
                } else {
                    // A 404 in the error message is treated as having no profile yet, so lock
                    // configuration is opened with the terms shown.
                    if (error.message?.contains("404") == true) {
                        showInsideProfileDialogBox(true)
                    } else {
                        Timber.e(error, "error")
                        showGenericErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_please_try_again),
                            DialogAction.DoNothing
                        )
                    }
                }
                // Runs on every callback outcome, including errors, so the page never stays locked
                // after a response.
                pageEnabled.value = true
                swipeRefreshState.isRefreshing = false
            }
        } else {
            // Without a network connection no request is made and the spinner is never started.
            MessageDialog.newInstance(this, message = R.string.error_no_internet)
                .show(supportFragmentManager)
        }
    }

    /**
     * Confirming opens lock configuration, whose OK result continues through
     * deliveryLockConfResultLauncher; cancelling just closes the dialog.
     */
    private fun showInsideProfileDialogBox(showTerms: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.delivery_inside_recipient_dialog_title))
            .setMessage(getString(R.string.delivery_inside_recipient_dialog_desc))
            .setPositiveButton(
                getString(R.string.action_ok)
            ) { _, _ ->
                deliveryLockConfResultLauncher.launch(
                    DeliveryLockConfigurationActivity.newIntent(
                        this,
                        isFromParcelDetail = true,
                        showTerms
                    )
                )
            }
            .setNegativeButton(
                getString(R.string.action_cancel)
            ) { di, _ -> di.dismiss() }
        builder.create().show()
    }

    /**
     * One row of the option list, holding already-resolved strings and a price in cents, made
     * Parcelable so the selection survives state saving.
     */
    class DeliveryOption : Parcelable {
        val title: String
        val desc: String
        val priceCent: Int

        constructor(title: String, desc: String, priceCent: Int) {
            this.title = title
            this.desc = desc
            this.priceCent = priceCent
        }

        /**
         * Resolves the string resource ids once, so later comparisons in onNextPressed work on
         * plain text.
         */
        constructor(context: Context, title: Int, desc: Int, priceCent: Int) : this(
            context.getString(title),
            context.getString(desc), priceCent
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Value equality on all three fields lets a restored selection match the freshly built
         * option with the same content.
         */
        override fun equals(other: Any?): Boolean {
            return other is DeliveryOption && other.title == title && other.desc == desc &&
                other.priceCent == priceCent
        }

        override fun hashCode(): Int {
            // Combines fields with multiplier 31, consistent with equals; for hash values 1 and 2
            // and price 100, (1*31+2)*31+100 gives 1123.
            return (title.hashCode() * 31 + desc.hashCode()) * 31 + priceCent
        }

        /**
         * Write order title, desc, price must match the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(desc)
            dest.writeInt(priceCent)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryOption> =
                object : Parcelable.Creator<DeliveryOption> {
                    override fun createFromParcel(parcel: Parcel): DeliveryOption {
                        return DeliveryOption(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<DeliveryOption?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        /**
         * Create an intent to launch this activity
         *
         * @param context Current context
         * @return Created intent
         */
        fun newIntent(context: Context, parcelListItem: ParcelListItem): Intent {
            val intent = Intent(context, DeliveryOptionsActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra call in onCreate.
            intent.putExtra("parcelListItem", parcelListItem as Parcelable)
            return intent
        }
    }
}
