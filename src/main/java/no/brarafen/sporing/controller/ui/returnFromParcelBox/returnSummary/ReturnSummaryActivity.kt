/*
 * Shows the summary step of returning a parcel from a parcel box, using a parcel number and
 * dimensions passed as intent extras. On creation it registers an add-parcel controller, renders
 * the Compose screen and loads parcel-box data through the view model into saveable state. Both
 * the "save for later" action and the open-flow action first store the dimensions and then look
 * the parcel up locally or fetch it. They then either hand the parcel to the controller or build a
 * back stack that ends on the pickup-point map.
 */
package no.brarafen.sporing.controller.ui.returnFromParcelBox.returnSummary

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import addparcel.AddParcelController
import app.analytics.Analytics
import base.BaseActivity
import core.NavigationTab
import core.ParcelDimensionsStore
import dialog.ErrorDialog
import network.isOffline

import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.model.parcel.ParcelDataListAndProfile
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcelbox.ParcelBoxGeneralData
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.sendFromParcelLocker.SendMapType
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity

import snackbar.SnackbarController
import summary.ReturnSummaryScreen
import viewmodel.ReturnSummaryViewModel

class ReturnSummaryActivity : BaseActivity() {

  /**
   * Read from the intent on every access and throws IllegalStateException when the "pnt" extra set
   * by newIntent is missing.
   */
  val parcelNumber: String
    get() = checkNotNull(intent.getStringExtra("pnt")) { "ParcelNumber is needed" }

  val dimensions: Dimensions
    get() {
      // On API 33 and later the typed lookup is used. Older versions use the untyped lookup with a
      // safe cast, so an extra of the wrong type becomes null and fails the check.
      return checkNotNull(
        if (Build.VERSION.SDK_INT >= 33) {
          intent.getParcelableExtra(Dimensions.TAG, Dimensions::class.java)
        } else {
          intent.getParcelableExtra<Parcelable>(Dimensions.TAG) as? Dimensions
        },
      ) { "Dimensions is needed" }
    }

  private val viewModel: ReturnSummaryViewModel by viewModels()
  /**
   * The same state object goes to both the controller and the screen, so each sees the other's
   * changes.
   */
  private val parcelBoxState = mutableStateOf(false)
  private val snackbarHostState = SnackbarController()
  private lateinit var addParcelController: AddParcelController

  override fun onCreate(savedInstanceState: Bundle?) {
    // Created and registered before super.onCreate, so the lateinit field is set before any screen
    // callback reads it.
    addParcelController = register(AddParcelController(this, snackbarHostState, parcelBoxState))
    super.onCreate(savedInstanceState)

    setContent {
      // Stays null until the load finishes, so the screen has to handle a missing parcel box.
      // Being saveable, the value is kept across recreation.
      val parcelBox = rememberSaveable { mutableStateOf<ParcelBoxGeneralData?>(null) }

      ReturnSummaryScreen(
        parcelBoxState,
        snackbarHostState,
        parcelBox.value,
        { onBackPressedDispatcher.onBackPressed() },
        ::onOpenPrireTo,
        {
          Analytics.logEvent("add_return_saved_for_later")
          onAddParcel()
        },
      )

      // Keyed on the activity instance, so the load runs once per instance. A recreated activity
      // loads again.
      LaunchedEffect(this@ReturnSummaryActivity) {
        loadParcelBox { parcelBoxData ->
          parcelBox.value = parcelBoxData
        }
      }
    }
  }

  private fun loadParcelBox(onParcelBoxLoaded: (ParcelBoxGeneralData) -> Unit) {
    viewModel.getParcelBoxGeneralData { result ->
      result.onSuccess { parcelBoxData -> onParcelBoxLoaded(parcelBoxData) }
      result.onFailure { throwable ->
        if (isOffline(this)) {
          // The retry action calls this method again with the same callback, so a later success
          // still fills the screen state.
          snackbarHostState.showConnectionError { loadParcelBox(onParcelBoxLoaded) }
        } else {
          ErrorDialog.newInstance(this, throwable).show(this)
        }
      }
    }
  }

  /**
   * The "return_from_parcel_box_summary" source string is passed to both controller handlers.
   */
  private fun onAddParcel() {
    fetchParcelOrAdd(
      fetchSuccess = { parcelDataAndProfileList, fromCache ->
        addParcelController.handleFetchedParcels(parcelDataAndProfileList, fromCache, "return_from_parcel_box_summary", false)
      },
      addSuccess = { addedParcelData ->
        addParcelController.handleExistingParcel(addedParcelData, "return_from_parcel_box_summary")
      },
    )
  }

  private fun onOpenPrireTo() {
    fun openParcelStack(parcelData: ParcelData, profile: Profile) {
      // The stack is home tab, then PrireTo, then the pickup-point map, so pressing back from the
      // map goes through the parcel view to home. Only the map receives the dimensions, copied
      // onto the parcel.
      TaskStackBuilder.create(this)
        .addNextIntent(
          NavigationActivity.createIntent(this, NavigationTab.HOME),
        )
        .addNextIntent(
          PrireToActivity.createIntent(this, parcelData, profile, "return_from_parcel_box_summary"),
        )
        .addNextIntent(
          SendPickUpPointsActivity.createIntent(
            this,
            parcelData.parcel.copy(dimensions = dimensions),
            SendMapType.RETURN_FROM_PARCEL_BOX,
          ),
        )
        .startActivities()
    }

    // A fetched list without a parcel whose number matches shows a generic error dialog with no
    // throwable.
    fetchParcelOrAdd(
      fetchSuccess = { parcelDataAndProfileList, _ ->
        val parcelData = parcelDataAndProfileList.parcels.firstOrNull { it.parcel.parcelNumber == parcelNumber }

        parcelData?.run { openParcelStack(this, parcelDataAndProfileList.profile) }
          ?: run {
            ErrorDialog.newInstance(this@ReturnSummaryActivity, null).show(this@ReturnSummaryActivity)
          }
      },
      addSuccess = { addedParcelData ->
        openParcelStack(addedParcelData.parcelData, addedParcelData.profile)
      },
    )
  }

  private fun fetchParcelOrAdd(
    fetchSuccess: (ParcelDataListAndProfile, Boolean) -> Unit,
    addSuccess: (ParcelDataAndProfile) -> Unit,
  ) {
    // The dimensions are saved before the lookup, whatever its outcome.
    ParcelDimensionsStore.saveDimensions(this, parcelNumber, dimensions)
    // Falls back to fetching the parcel when it is not stored yet
    addParcelController.findParcel(parcelNumber) { addedParcelData ->
      if (addedParcelData != null) {
        addSuccess(addedParcelData)
      } else {
        // The fetched list and cache flag are passed to fetchSuccess unchanged.
        addParcelController.fetchParcel(parcelNumber, false, false, fetchSuccess)
      }
    }
  }

  companion object {
    /**
     * The extra keys must match those read by the parcelNumber and dimensions getters.
     */
    fun newIntent(context: Context, parcelNumber: String, dimensions: Dimensions): Intent {
      return Intent(context, ReturnSummaryActivity::class.java).apply {
        putExtra("pnt", parcelNumber)
        putExtra(Dimensions.TAG, dimensions)
      }
    }
  }
}
