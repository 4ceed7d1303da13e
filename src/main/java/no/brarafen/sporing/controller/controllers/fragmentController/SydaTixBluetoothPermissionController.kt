/*
 * Obtains the fine-location permission for a fragment and checks whether the device's location
 * settings are on, offering each as a suspend function that returns a Boolean. requestPermission
 * and askToEnableLocationService start an Android flow and then await a CompletableDeferred that a
 * callback completes. That flow is a system prompt, a rationale dialog, the app-settings screen or
 * a location-settings resolution dialog. The deferreds complete only when
 * onRequestPermissionsResult and onActivityResult are called on this controller with its request
 * codes, or when the settings task reports back. Each deferred is created once per instance and a
 * CompletableDeferred keeps its first value, so repeated calls return that first answer.
 */
package no.brarafen.sporing.controller.controllers.fragmentController

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

import kotlinx.coroutines.CompletableDeferred

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.FragmentController

class SydaTixBluetoothPermissionController (fragment: Fragment): FragmentController(fragment) {

    companion object {
        /**
         * The permission requested here is fine location, the same one
         * SydaTixLocationPermissionController asks for.
         */
        const val SYDATIX_BLUETOOTH_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        /**
         * These codes let onRequestPermissionsResult and onActivityResult pick out this
         * controller's callbacks; they differ from the 2023 and 2024 used by
         * SydaTixLocationPermissionController.
         */
        const val SYDATIX_BLUETOOTH_PERMISSION_REQUEST_CODE = 2021
        const val SYDATIX_LOCATION_SETTING_REQUEST = 2022
    }

    /**
     * Completed with the grant state by whichever path ends the permission flow; requestPermission
     * suspends on it.
     */
    private var sydaTixBluetoothPermissionCompletableDeferred = CompletableDeferred<Boolean>()

    /**
     * Completed either by the settings check's listeners or by the resolution dialog's result
     * arriving in onActivityResult.
     */
    private var sydaTixLocationEnabledCompletableDeferred = CompletableDeferred<Boolean>()

    /**
     * registerForActivityResult runs in this initializer and has to run early in the fragment's
     * lifecycle, so the controller must be built then. The settings screen reports no grant
     * information, so the callback re-reads the permission.
     */
    private val sydaTixPermissionSettingsResultContract =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (isPermissionGranted()) {
                true -> sydaTixBluetoothPermissionCompletableDeferred.complete(true)
                false -> sydaTixBluetoothPermissionCompletableDeferred.complete(false)
            }
        }

    private fun moveToSettingScreen() {
        // Opens this app's details page in system settings, addressed as package:<packageName>,
        // where the user has to switch the permission on by hand.
        sydaTixPermissionSettingsResultContract.launch(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", fragment.activity?.packageName, null)
        })
    }

    /**
     * Returns true only if the permission is granted when a path completes the deferred.
     */
    suspend fun requestPermission(): Boolean {
        askForSydaTixPermissions()
        return sydaTixBluetoothPermissionCompletableDeferred.await()
    }

    private fun askForSydaTixPermissions() {
        // When a rationale is due, the dialog sends the request from its positive button;
        // otherwise the system prompt is shown at once.
        if (!showRationaleDialogIfNeed()) makeSydaTixPermissionsRequest()
    }

    /**
     * grantResults is not read; the state is re-checked with checkSelfPermission instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == SYDATIX_BLUETOOTH_PERMISSION_REQUEST_CODE) {
            if (!isPermissionGranted()) {
                // After a denial, a false rationale answer usually means the user chose not to be
                // asked again, so only the app-settings screen is left.
                when (shouldShowRequestPermissionRationale()) {
                    true -> showPermissionDialog()
                    false -> moveToSettingScreen()
                }
            }
            // This runs whether or not a dialog or settings screen was just opened, so the
            // deferred gets the current state right away and later completions from those screens
            // are ignored.
            returnPermissionRequestResult()
        }
    }

    /**
     * Any result other than RESULT_OK, including the user cancelling the resolution dialog, counts
     * as location not enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == SYDATIX_LOCATION_SETTING_REQUEST)
        {
            when(resultCode)
            {
                Activity.RESULT_OK -> sydaTixLocationEnabledCompletableDeferred.complete(true)
                else -> sydaTixLocationEnabledCompletableDeferred.complete(false)
            }
        }
    }

    private fun returnPermissionRequestResult() {
        when (isPermissionGranted()) {
            true -> sydaTixBluetoothPermissionCompletableDeferred.complete(true)
            false -> sydaTixBluetoothPermissionCompletableDeferred.complete(false)
        }
    }

    /**
     * Returns true when the rationale dialog was shown, telling the caller not to send the request
     * itself.
     */
    private fun showRationaleDialogIfNeed(): Boolean {
        return when (shouldShowRequestPermissionRationale()) {
            true -> onShowPermissionRationale()
            false -> false
        }
    }

    private fun onShowPermissionRationale(): Boolean {
        showPermissionDialog()
        return true
    }

    /**
     * Nothing is shown unless the fragment is attached and has a context. The dialog cannot be
     * cancelled, so the user must pick a button: positive sends the system request again, negative
     * completes the deferred with the current state.
     */
    private fun showPermissionDialog() {
        if (fragment.isAdded) {
            val context = fragment.context ?: return
            AlertDialog.Builder(context).apply {
                setTitle(R.string.swip_box_permission_dialog_title)
                setMessage(R.string.swip_boks_permission_dialog_message)
                setPositiveButton(R.string.swip_box_permission_dialog_positive_btn_give_access_text) { dialog, _ ->
                    dialog.dismiss()
                    makeSydaTixPermissionsRequest()
                }
                setNegativeButton(R.string.swip_box_permission_dialog_negative_btn_reject_text) { dialog, _ ->
                    dialog.dismiss()
                    returnPermissionRequestResult()
                }
                setCancelable(false)
                show()
            }
        }
    }

    suspend fun askToEnableLocationService() : Boolean
    {
        askToEnableLocationServiceOnDevice()
        return sydaTixLocationEnabledCompletableDeferred.await()
    }

    private fun askToEnableLocationServiceOnDevice() {

        // High accuracy makes the settings check require the settings that high-accuracy location
        // needs.
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // With no activity there is no client and no task, so no listener is added.
        val client = fragment.activity?.let { LocationServices.getSettingsClient(it) }
        val task: Task<LocationSettingsResponse>? = client?.checkLocationSettings(builder.build())

        task?.addOnSuccessListener {
            // A null locationSettingsStates counts as not enabled.
            it.locationSettingsStates.apply {
                if(this != null && isLocationPresent)
                    sydaTixLocationEnabledCompletableDeferred.complete(true)
                else
                    sydaTixLocationEnabledCompletableDeferred.complete(false)
            }
        }

        task?.addOnFailureListener {
            // Only a ResolvableApiException carries a resolution intent; any other failure
            // completes with false.
            if (it is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Started from the fragment, so the answer reaches its onActivityResult.
                    if (fragment.isAdded) fragment.startIntentSenderForResult(it.resolution.intentSender, SYDATIX_LOCATION_SETTING_REQUEST, null, 0, 0, 0, null)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // The exception is only logged here.
                    sendEx.printStackTrace()
                }
            } else {
                sydaTixLocationEnabledCompletableDeferred.complete(false)
            }
        }
    }

    private fun makeSydaTixPermissionsRequest() {
        if (fragment.isAdded) {
            fragment.requestPermissions(
                arrayOf(
                    SYDATIX_BLUETOOTH_PERMISSION
                ), SYDATIX_BLUETOOTH_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * With no activity, let yields null, and null == PERMISSION_GRANTED is false, so the method
     * returns false.
     */
    fun isPermissionGranted(): Boolean {
        return (fragment.activity?.let {
            ContextCompat.checkSelfPermission(
                it, SYDATIX_BLUETOOTH_PERMISSION
            )
        } == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Returns false when the fragment has no activity.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean {
        return fragment.activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(
                it, SYDATIX_BLUETOOTH_PERMISSION
            )
        } ?: false
    }

}
