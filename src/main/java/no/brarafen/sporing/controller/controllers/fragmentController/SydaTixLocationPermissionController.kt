/*
 * Runs the same two flows as the Bluetooth controller: the fine-location permission request and
 * the location-settings check. It uses its own request codes and dialog texts and again offers
 * suspend functions that return a Boolean. Callers start requestPermission or
 * askToEnableLocationService, which open the prompt, dialog, settings screen or resolution dialog
 * and suspend on a CompletableDeferred. The overridden fragment callbacks and the settings task
 * listeners complete that deferred. Unlike the Bluetooth controller, the rationale dialog's
 * positive button opens the app-settings screen instead of asking again.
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

class SydaTixLocationPermissionController (fragment: Fragment): FragmentController(fragment)
{
    companion object {
        /**
         * Used by the request, the grant check and the rationale check alike, so changing it
         * changes all three.
         */
        const val SYDATIX_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        /**
         * These codes differ from the Bluetooth controller's 2021 and 2022, so each controller
         * acts only on its own callbacks.
         */
        const val SYDATIX_LOCATION_PERMISSION_REQUEST_CODE = 2023
        const val SYDATIX_LOCATION_SETTING_REQUEST = 2024
    }

    /**
     * requestPermission awaits this; it keeps the first value it is completed with.
     */
    private var sydaTixLocationPermissionCompletableDeferred = CompletableDeferred<Boolean>()

    /**
     * Completed by the settings check listeners or by onActivityResult after the resolution
     * dialog.
     */
    private var sydaTixLocationEnabledCompletableDeferred = CompletableDeferred<Boolean>()

    /**
     * Registered while the controller is constructed, which must happen early in the fragment's
     * lifecycle for registerForActivityResult. The result code is ignored and the grant state is
     * read again.
     */
    private val sydaTixPermissionSettingsResultContract =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (isPermissionGranted()) {
                true -> sydaTixLocationPermissionCompletableDeferred.complete(true)
                false -> sydaTixLocationPermissionCompletableDeferred.complete(false)
            }
        }

    private fun moveToSettingScreen() {
        // The user grants the permission by hand on this app's details page; returning from it
        // fires the contract callback above.
        sydaTixPermissionSettingsResultContract.launch(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", fragment.activity?.packageName, null)
        })
    }

    /**
     * Suspends until a path completes the deferred and returns whether the permission was granted
     * at that point.
     */
    suspend fun requestPermission() : Boolean
    {
        askForMapPermissions()
        return sydaTixLocationPermissionCompletableDeferred.await()
    }

    private fun askForMapPermissions() {
        // If the rationale dialog is shown, no system prompt is sent from here.
        if (!showRationaleDialogIfNeed()) makeSydaTixPermissionsRequest()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The outcome is taken from checkSelfPermission, not from grantResults.
        if (requestCode == SYDATIX_LOCATION_PERMISSION_REQUEST_CODE) {
            if (!isPermissionGranted()) {
                // A false rationale answer after a denial usually means further prompts are
                // blocked, so the settings screen is opened.
                when (shouldShowRequestPermissionRationale()) {
                    true -> showPermissionDialog()
                    false -> moveToSettingScreen()
                }
            }
            // The deferred is completed now even when a dialog or settings screen was just opened,
            // and CompletableDeferred ignores any later value those screens produce.
            returnPermissionRequestResult()
        }
    }

    /**
     * Only RESULT_OK from the resolution dialog counts as enabled; a cancel or any other code
     * gives false.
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
            true -> sydaTixLocationPermissionCompletableDeferred.complete(true)
            false -> sydaTixLocationPermissionCompletableDeferred.complete(false)
        }
    }

    /**
     * Returning true tells askForMapPermissions that the dialog has taken over the flow.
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
     * Shown only while the fragment is attached with a context, and not cancelable. Positive opens
     * the app-settings screen, handled by the result contract; negative completes the deferred
     * with the current grant state.
     */
    private fun showPermissionDialog() {
        if (fragment.isAdded) {
            val context = fragment.context ?: return
            AlertDialog.Builder(context).apply {
                setTitle(R.string.swip_box_location_permission_dialog_title)
                setMessage(R.string.swip_box_location_permission_dialog_message)
                setPositiveButton(R.string.swip_box_permission_dialog_positive_btn_give_access_text) { dialog, _ ->
                    dialog.dismiss()
                    moveToSettingScreen()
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

        // A high-accuracy request makes the check demand the settings needed for high-accuracy
        // location.
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // With no activity, client and task stay null and neither listener is attached.
        val client = fragment.activity?.let { LocationServices.getSettingsClient(it) }
        val task: Task<LocationSettingsResponse>? = client?.checkLocationSettings(builder.build())

        task?.addOnSuccessListener {
            // A null locationSettingsStates is treated as not enabled.
            it.locationSettingsStates.apply {
                if(this != null && isLocationPresent)
                    sydaTixLocationEnabledCompletableDeferred.complete(true)
                else
                    sydaTixLocationEnabledCompletableDeferred.complete(false)
            }
        }

        task?.addOnFailureListener {
            // Only a ResolvableApiException can open the system dialog; other failures complete
            // with false.
            if (it is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog from the fragment, so the result reaches its
                    // onActivityResult().
                    fragment.startIntentSenderForResult(
                        it.resolution.intentSender,
                        SYDATIX_LOCATION_SETTING_REQUEST, null, 0, 0, 0, null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // The exception is only logged.
                    sendEx.printStackTrace()
                }
            } else {
                sydaTixLocationEnabledCompletableDeferred.complete(false)
            }
        }
    }

    /**
     * Skipped when the fragment is not attached, since Fragment.requestPermissions needs an
     * attached fragment.
     */
    private fun makeSydaTixPermissionsRequest() {
        if (fragment.isAdded) {
            fragment.requestPermissions(
                arrayOf(
                    SYDATIX_LOCATION_PERMISSION
                ), SYDATIX_LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * No activity makes let return null, which never equals PERMISSION_GRANTED, so the result is
     * false.
     */
    fun isPermissionGranted(): Boolean {
        return (fragment.activity?.let {
            ContextCompat.checkSelfPermission(
                it, SYDATIX_LOCATION_PERMISSION
            )
        } == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Falls back to false when the fragment has no activity.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean {
        return fragment.activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(
                it, SYDATIX_LOCATION_PERMISSION
            )
        } ?: false
    }

}
