/*
 * Lets the user type, prefill or scan a tracking number and add that parcel, returning it to the
 * caller as the activity result. submitTrackingNumber checks connectivity, a lookup already
 * running and the number's format, then lookupParcel asks the view model for parcels already
 * stored under the number. LookupResultHandler either offers to open the stored parcel or runs a
 * second lookup that stores nothing. AddResultHandler then either adds the parcel or asks the user
 * to confirm an unknown one through the ConfirmDialog callbacks. The progress bar's visibility
 * doubles as the in-flight flag that the handlers clear and set as each step finishes or starts.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.background.ParcelCacheSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import android.os.Parcelable
import app.analytics.AnalyticsTracker
import common.LocaleProvider
import logging.Logger
import common.SimpleTextWatcher
import controller.extensions.ContextUtils
import no.brarafen.sporing.controller.databinding.AddParcelActivityBinding as AddParcelBinding
import no.brarafen.sporing.controller.databinding.AddParcelContentBinding
import no.brarafen.sporing.controller.dialog.YesNoDialog as ConfirmDialog
import dialog.ErrorDialog
import java.util.Calendar
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.AddParcelSource
import no.brarafen.sporing.controller.model.parcel.ParcelItem
import java.text.SimpleDateFormat
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import validation.TrackingNumberValidator
import no.brarafen.sporing.controller.viewModel.ParcelViewModel

/**
 * This activity is used to add a parcel to the user's list
 */
class AddParcelActivity : BaseActivity(), ConfirmDialog.Callback {

    /**
     * Set in onCreate; the nested handler classes reach it through the activity to issue the
     * second lookup.
     */
    private lateinit var parcelViewModel: ParcelViewModel
    private lateinit var binding: AddParcelBinding
    /**
     * Registered while the activity is being constructed, as the activity result API needs
     * registration before the activity is started. The scanner returns its number under the same
     * KEY_TRACKING_NUMBER key; any result other than RESULT_OK is ignored.
     */
    private val scanResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result intent or extra is skipped silently; a blank number is filtered
                // later in fillTrackingNumber.
                result.data?.getStringExtra(
                    KEY_TRACKING_NUMBER
                )?.let { trackingNumber ->
                    fillTrackingNumber(trackingNumber)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddParcelBinding.inflate(layoutInflater)
        val content = binding.addParcelContent
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_close)

        // ViewModelProvider(this) hands back the same ParcelViewModel across configuration
        // changes, so pending callbacks outlive a rotation's new activity instance.
        parcelViewModel = ViewModelProvider(this).get(ParcelViewModel::class.java)

        // A number passed through createIntent only fills the field; it is not submitted until the
        // user acts.
        intent.getStringExtra(KEY_TRACKING_NUMBER)?.let {
            content.trackingNumberInput.setText(it)
        }
        // Listeners are attached after the prefill, so that setText does not run
        // InputChangeHandler; onCreateOptionsMenu reads the field itself when it decides whether
        // the save item is visible.
        setupListeners()
    }

    private fun setupListeners() {
        val content = binding.addParcelContent
        content.scanButton.setOnClickListener {
            scanResultLauncher.launch(LiveBarcodeScannerActivity.createIntent(this))
        }
        // The keyboard's search action hides the soft keyboard before submitting; returning true
        // consumes the action.
        content.trackingNumberInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                submitTrackingNumber()
                return@setOnEditorActionListener true
            }
            false
        }
        // Only ACTION_UP is handled, so one Enter press submits once rather than on both key down
        // and key up.
        content.trackingNumberInput.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP)
                return@setOnKeyListener false
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                submitTrackingNumber()
                return@setOnKeyListener true
            }
            false
        }
        // Every edit hides the error text and invalidates the menu, which makes
        // onCreateOptionsMenu recompute the save item's visibility.
        content.trackingNumberInput.addTextChangedListener(
            SimpleTextWatcher(InputChangeHandler(content, this))
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.add_parcel_menu, menu)
        val item = menu.findItem(R.id.action_save)
        // The save item is hidden while the field is empty or holds only whitespace, for example "
        // ".
        item.isVisible = binding.addParcelContent.trackingNumberInput.text.toString().isNotBlank()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // getParentActivityIntent gives null when no parent is declared; the activity then
                // just finishes. RESULT_OK carries the up intent rather than a "parcelListItem"
                // extra.
                val upIntent = NavUtils.getParentActivityIntent(this)
                setResult(Activity.RESULT_OK, upIntent)
                if (upIntent != null) {
                    // The task is rebuilt when the parent is not in the current task or this
                    // activity is its root, so that back navigation lands on the parent.
                    if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
                        TaskStackBuilder.create(this)
                            .addNextIntent(upIntent)
                            .startActivities()
                    } else {
                        NavUtils.navigateUpTo(this, upIntent)
                    }
                }
                // Reached on every path of the up action, including a null parent intent.
                finish()
                true
            }

            R.id.action_save -> {
                submitTrackingNumber()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun submitTrackingNumber() {
        val content = binding.addParcelContent
        val progressBar: ProgressBar = content.progressBar

        // Connectivity is checked before the busy check; the DoNothing action leaves the user on
        // this screen to retry.
        if (ContextUtils.isOffline(this)) {
            ErrorDialog.Builder.fromMessage(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                getString(R.string.action_ok),
                action = BaseActivity.DialogAction.DoNothing
            ).show(this)
            progressBar.visibility = View.GONE
            return
        }

        // A visible progress bar means a lookup or add is still running, so a second Enter or save
        // tap is dropped here.
        if (progressBar.visibility == View.VISIBLE) {
            // Do not allow multiple lookups at the same time.
            return
        }
        progressBar.visibility = View.VISIBLE

        // The number is trimmed and uppercased with the app's locale, so " ab123 " becomes "AB123"
        // before validation and lookup.
        val trackingNumber = content.trackingNumberInput.text.toString().trim()
            .uppercase(LocaleProvider.getLocale())

        Logger.log("Entered: " + trackingNumber)

        // An invalid number releases the busy flag at once, since no lookup was started.
        if (!validateTrackingNumber(trackingNumber)) {
            progressBar.visibility = View.GONE
            return
        }

        lookupParcel(trackingNumber)
    }

    private fun validateTrackingNumber(trackingNumber: String): Boolean {
        val content = binding.addParcelContent
        var error = ""
        if (!TrackingNumberValidator.isValid(trackingNumber)) {
            error = getString(R.string.error_not_digi_char_parcel_number)
        }
        // Writing an empty string when the number is valid clears any earlier error, and the
        // visibility follows the same blank test.
        content.errorText.text = error
        content.errorText.visibility = if (error.isBlank()) View.GONE else View.VISIBLE
        return error.isBlank()
    }

    private fun lookupParcel(trackingNumber: String) {
        val progressBar = binding.addParcelContent.progressBar
        progressBar.visibility = View.VISIBLE
        val handler = LookupResultHandler(progressBar, this, trackingNumber)
        // The view model answers through a callback; toResult turns its wrapper into a Result for
        // LookupResultHandler.
        parcelViewModel.getStoredParcels(trackingNumber) { handler(it.toResult()) }
    }

    private fun addParcel(trackingNumber: String) {
        binding.addParcelContent.progressBar.visibility = View.VISIBLE
        // The list puts the tab's direction in the intent; without one the parcel is one to receive.
        val direction = intent.getSerializableExtra("key_parcel_list_item_add_direction") as? ParcelDirection
        parcelViewModel.addParcels(trackingNumber, direction ?: ParcelDirection.RECEIVE) { wrapper ->
            val result = wrapper.toResult()
            binding.addParcelContent.progressBar.visibility = View.GONE
            // A null list and an empty list are both treated as failure; return@addParcels leaves
            // the callback without saving or finishing.
            val items = result.getOrNull().let { items ->
                if (items == null || items.isEmpty()) {
                    binding.addParcelContent.errorText.apply {
                        val e = result.exceptionOrNull()
                        // error_message_http_500 is chosen only for an HttpException whose code() is 500.
                        // Every other failure, and an empty list, shows the invalid-number text.
                        setText(
                            if (e is retrofit2.HttpException && e.code() == 500)
                                R.string.error_message_http_500
                            else
                                R.string.add_parcel_invalid_tracking_number
                        )
                        visibility = View.VISIBLE
                    }
                    return@addParcels
                }
                items
            }
            // Only the first returned item is saved and returned, even when the service returns
            // several.
            val item = items.first()
            AnalyticsTracker.instance.trackAddParcel(AddParcelSource.TRACKING_NUMBER_MANUALLY_ENTERED_WITH_HITS)
            saveAndFinish(item)
        }
    }

    /**
     * The number travels in the dialog's Bundle and comes back in dialogOnPos, so no field of the
     * activity has to hold it while the dialog is open.
     */
    private fun confirmAddUnknownParcel(trackingNumber: String) {
        val data = Bundle()
        data.putString(KEY_TRACKING_NUMBER, trackingNumber)

        ConfirmDialog.newInstance(
            this,
            R.string.confirm,
            R.string.confirm_add_unkown_parcel,
            R.string.action_yes,
            R.string.cancel,
            CONFIRM_ADD_TAG,
            data
        ).also { it.show(supportFragmentManager) }
    }

    /**
     * The tag check ignores results from other dialogs; the bundle always carries the number when
     * confirmAddUnknownParcel built it.
     */
    override fun dialogOnPos(tag: String, data: Bundle) {
        if (tag == CONFIRM_ADD_TAG) {
            val trackingNumber = data.getString(KEY_TRACKING_NUMBER)
                ?: throw IllegalStateException("Missing tracking number from bundle")
            addParcel(trackingNumber)
        }
    }

    /**
     * Declining keeps the typed number in the field, so the user can correct it and submit again.
     */
    override fun dialogOnNeg(tag: String, data: Bundle) {
        if (tag == CONFIRM_ADD_TAG) {
            binding.addParcelContent.progressBar.visibility = View.GONE
        }
    }

    /**
     * Cancelling with back or a tap outside runs the same onNo action as the cancel button.
     */
    private fun showParcelExistsDialog(onYes: () -> Unit, onNo: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.parcel_exist)
            .setMessage(getString(R.string.parcel_already_added))
            .setPositiveButton(R.string.go_to_parcel) { _, _ ->
                onYes()
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
                onNo()
            }
            .setOnCancelListener {
                onNo()
            }
            .show()
    }

    private fun openPrireTo(parcelListItem: ParcelItem) {
        // The parcel page reads the parcel's ParcelData and the profile: the added parcel is synced
        // into the parcel cache and read back with the profile, then the page opens and this
        // screen finishes.
        lifecycleScope.launch {
            // Both cache calls run inside runCatching on the IO dispatcher, so a failed sync, a
            // failed read or a missing entry all arrive at onFailure as one exception.
            val found = withContext(Dispatchers.IO) {
                runCatching {
                    // The cache is forced to update first, so the parcel just added is present
                    // when it is read back in the next step.
                    ParcelCacheSync.updateParcels(this@AddParcelActivity, CacheMode.FORCE_UPDATE) { it.logDebug("openPrireTo") }.getOrThrow()
                    val query = ParcelDbQuery(parcelNumbers = listOf(parcelListItem.parcelNumber), validTime = null)
                    ParcelCacheSync.getParcelDataListAndProfile(this@AddParcelActivity, query, CacheMode.FORCE_CACHE_FALLBACK_UPDATE).getOrThrow()
                        .firstOrNull() ?: error("Parcel ${parcelListItem.parcelNumber} was added, but is not in the parcel cache")
                }
            }
            // Runs back on the main thread, where lifecycleScope dispatches, so starting the
            // activity and finishing this one are done on the UI thread.
            found.onSuccess {
                startActivity(PrireToActivity.createIntent(this@AddParcelActivity, it.parcelData, it.profile, "add_parcel"))
                finish()
            }.onFailure { e ->
                ErrorDialog.create(this@AddParcelActivity, e, onAction = BaseActivity.DialogAction.GoBack).show(this@AddParcelActivity)
            }
        }
    }

    /**
     * Blank scan results are ignored. setText fires the text watcher, which hides the error and
     * refreshes the menu so save appears; requestFocus puts the cursor in the field.
     */
    private fun fillTrackingNumber(trackingNumber: String) {
        if (trackingNumber.isNotBlank()) {
            binding.addParcelContent.trackingNumberInput.apply {
                setText(trackingNumber)
                requestFocus()
            }
        }
    }

    private fun showErrorMessage(message: String) {
        binding.addParcelContent.errorText.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * When the item has neither an added time nor a latest event time, the current moment is
     * stamped as its added time and the item is stored again. The format gives 14 digits from year
     * to second, so string order matches time order. Items that already carry a time are returned
     * without being stored again.
     */
    private fun saveAndFinish(parcelListItem: ParcelItem) {
        var updatedParcelListItem = parcelListItem
        if (updatedParcelListItem.sortableAddedDateTime == null && updatedParcelListItem.sortableLatestEventDateTime == null) {
            // We don't have an added dateTime, so we set it to current moment
            val currentDate = Calendar.getInstance()

            updatedParcelListItem = updatedParcelListItem.copy(
                sortableAddedDateTimeString = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.ROOT).format(currentDate.time)
            )

            parcelViewModel.addOrUpdateStoredParcelInPreferences(updatedParcelListItem)
        }
        val data = Intent()
        // The cast picks the Parcelable overload of putExtra; callers read the item back under
        // "parcelListItem".
        data.putExtra("parcelListItem", updatedParcelListItem as Parcelable)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        /**
         * One key serves the incoming intent, the scanner's result and the confirmation dialog's
         * bundle.
         */
        private const val KEY_TRACKING_NUMBER = "trackingNumber"
        private const val CONFIRM_ADD_TAG = "confirmAdd"
        /**
         * With a null trackingNumber the extra is put as null, so getStringExtra yields null in
         * onCreate and nothing is prefilled.
         */
        fun createIntent(context: Context, trackingNumber: String? = null): Intent {
            return Intent(context, AddParcelActivity::class.java).apply {
                putExtra(KEY_TRACKING_NUMBER, trackingNumber)
            }
        }
    }

    /**
     * Receives the first lookup's answer: parcels already stored under the number.
     */
    private class LookupResultHandler(
        private val progressBar: ProgressBar,
        private val activity: AddParcelActivity,
        private val trackingNumber: String
    ) : (Result<List<ParcelItem>>) -> Unit {
        /**
         * The busy flag is cleared first, then set again only if the second lookup starts. A
         * failure shows an error dialog whose GoBack action leaves the screen.
         */
        override fun invoke(result: Result<List<ParcelItem>>) {
            progressBar.visibility = View.GONE

            result.onSuccess { items ->
                if (items.isNotEmpty()) {
                    // Parcel added to the list previously, verify that the user wants to add it again
                    Logger.log("User requesting to add parcel already in users list")
                    // Going to the parcel opens its details page; declining shows the
                    // already-added message and stays here.
                    activity.showParcelExistsDialog(
                        OpenDetailsAction(activity, items),
                        AlreadyAddedErrorAction(activity)
                    )
                    return@onSuccess
                }
                // Verify that the parcel actually exists
                progressBar.visibility = View.VISIBLE
                val handler = AddResultHandler(progressBar, activity, trackingNumber)
                // The second lookup asks for the parcel without storing it, to learn whether it
                // exists before anything is added.
                activity.parcelViewModel.fetchParcelsDontStore(trackingNumber) { handler(it.toResult()) }
            }.onFailure { e ->
                ErrorDialog.create(
                    activity,
                    e,
                    onAction = BaseActivity.DialogAction.GoBack
                ).show(activity)
            }
        }

        /**
         * Opens the details page for the first stored match.
         */
        private class OpenDetailsAction(
            private val activity: AddParcelActivity,
            private val items: List<ParcelItem>
        ) : () -> Unit {
            override fun invoke() {
                activity.openPrireTo(items.first())
            }
        }

        /**
         * Leaves the user on this screen with the already-added message under the field.
         */
        private class AlreadyAddedErrorAction(private val activity: AddParcelActivity) :
            () -> Unit {
            override fun invoke() {
                val message =
                    activity.getString(R.string.error_parcel_number_already_added)
                activity.showErrorMessage(message)
            }
        }

        /**
         * Receives the answer of the lookup that does not store anything and decides between
         * adding the parcel and asking the user first.
         */
        private class AddResultHandler(
            private val progressBar: ProgressBar,
            private val activity: AddParcelActivity,
            private val trackingNumber: String
        ) : (Result<List<ParcelItem>>) -> Unit {
            /**
             * A non-empty answer adds the parcel directly; an empty one asks the user before
             * adding a parcel that has no tracking hits.
             */
            override fun invoke(result: Result<List<ParcelItem>>) {
                progressBar.visibility = View.GONE
                result.onSuccess { data ->
                    if (data.isNotEmpty()) {
                        activity.addParcel(trackingNumber)
                    } else {
                        activity.confirmAddUnknownParcel(trackingNumber)
                    }
                }.onFailure { e ->
                    val message = activity.getString(
                        if (e is retrofit2.HttpException && e.code() == 500)
                            R.string.error_message_http_500
                        else
                            R.string.add_parcel_invalid_tracking_number
                    )
                    activity.showErrorMessage(message)
                }
            }
        }
    }

    /**
     * Wrapped in SimpleTextWatcher; the new text is not read, because only the error text and the
     * menu depend on an edit.
     */
    private class InputChangeHandler(
        private val content: AddParcelContentBinding,
        private val activity: AddParcelActivity
    ) : (String) -> Unit {
        override fun invoke(text: String) {
            // The error is hidden on any edit, so a stale message never stays next to a changed
            // number.
            content.errorText.visibility = View.GONE
            activity.invalidateOptionsMenu()
        }
    }

}

/** The view model's answer as a Result: its error when it has one, else its data. */
private fun <T> DataWrapper<T>.toResult(): Result<T> =
    error?.let { Result.failure(it) } ?: Result.success(data as T)

// The content layout's views under the names this screen reads them by.
private val AddParcelContentBinding.trackingNumberInput get() = searchview
private val AddParcelContentBinding.scanButton get() = scanBarcodeButtonLayout
private val AddParcelContentBinding.errorText get() = invalidTrackingNumber
