/*
 * Shows a parcel's measured size as a textured box the user places on a detected surface with the
 * camera. onCreate fills the toolbar and size card, then checks camera permission. When permission
 * is granted, setupArFragment confirms ARCore is installed, adds an ArFragment, and initAr builds
 * the box asynchronously and registers a tap handler that places it. A denied permission leads
 * through a dialog to the app settings screen, and its result re-enters the same path. An
 * install-requested flag kept in the intent lets onResume resume setup after the ARCore install
 * screen, and the companion builds the launch intent and checks device capability before launch.
 */
package no.brarafen.sporing.controller.activity

import android.os.Parcelable
import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.ar.core.Anchor
import com.google.ar.core.ArCoreApk
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode

import io.sentry.Sentry

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.HapticFeedback

import timber.log.Timber

import java.util.Calendar

class ViewParcelARActivity : AppCompatActivity() {

    /**
     * Set asynchronously by createPackage once the texture and material are built; it stays null
     * until then, or for good if either step fails.
     */
    private var renderableParcel: ModelRenderable? = null

    /**
     * Read on first use and throws if the activity was started without the extra that newIntent
     * puts in.
     */
    private val parcelItem: ParcelListItem by lazy {
        intent.extras?.getParcelable<ParcelListItem>(PARCEL_LIST_ITEM) ?:
            throw IllegalStateException("Missing parcel item in intent")
    }

    /**
     * Runs when the user returns from the app settings screen. It checks the permission again and
     * either continues setup or shows the system prompt, whose answer arrives in
     * onRequestPermissionsResult.
     */
    private val permissionSettingsResultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (ContextCompat.checkSelfPermission(
                this@ViewParcelARActivity, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setupArFragment()
        } else {
            ActivityCompat.requestPermissions(
                this@ViewParcelARActivity,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }
    }

    /**
     * Kept in this activity's intent extras and defaults to false.
     * isArCoreInstalledAndInstallIfNeeded sets it, and it is read both there and in onResume.
     */
    private var installOrArCoreRequested: Boolean
        get() = intent.getBooleanExtra(INSTALL_AR_CORE_REQUESTED, false)
        set(value) {
            intent.putExtra(INSTALL_AR_CORE_REQUESTED, value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_parcel_ar_activity)

        findViewById<Toolbar>(R.id.toolbar).let {
            setSupportActionBar(it)
        }

        supportActionBar?.apply {
            title = parcelItem.getResolvedName()
            setDisplayHomeAsUpEnabled(true)
        }

        findViewById<TextView>(R.id.parcel_size_tv)?.apply {
            text = getString(
                R.string.parcel_size, parcelItem.lengthInCm,
                parcelItem.widthInCm, parcelItem.heightInCm
            )
        }

        findViewById<Button>(R.id.close_btn).setOnClickListener {
            findViewById<LinearLayout>(R.id.card_info)?.apply {
                visibility = View.GONE
            }
        }

        // Without camera permission, setup waits for onRequestPermissionsResult or the settings
        // round trip.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
            return
        }

        setupArFragment()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the ARCore install screen resumes this activity without recreating it,
        // so setup is run again here when an install was requested and no fragment exists yet.
        if (installOrArCoreRequested &&
            supportFragmentManager.findFragmentByTag(AR_FRAGMENT_TAG) == null &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setupArFragment()
        }
    }

    private fun setupArFragment() {
        // Throws on API levels below N; onDeviceSupported returns before calling its callback on
        // such devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            throw IllegalStateException()
        }

        // False covers two cases: an install was just requested, or an error toast was shown and
        // the activity is going back.
        if (!isArCoreInstalledAndInstallIfNeeded()) {
            return
        }

        // The tag check stops a second fragment and a second initAr when setup runs again from
        // onResume or a permission callback.
        if (supportFragmentManager.findFragmentByTag(AR_FRAGMENT_TAG) == null) {
            val fragment = ArFragment.newInstance(false)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.ar_fragment_frame, fragment, AR_FRAGMENT_TAG)
                .commit()

            // Fragment commits run asynchronously, so this only registers the tap listener and
            // starts the model build; arSceneView is read later, inside the tap handler.
            initAr(fragment)
        }
    }

    private fun isArCoreInstalledAndInstallIfNeeded(): Boolean {
        try {

            // The second argument asks ARCore to prompt for install only on the first attempt.
            // After an install was requested, passing false makes ARCore throw
            // UnavailableUserDeclinedInstallationException instead of prompting again if it is
            // still missing.
            val status = ArCoreApk.getInstance()
                .requestInstall(this, !installOrArCoreRequested)

            return when (status) {
                // ARCore opens its install flow and this activity pauses; the flag set here lets
                // onResume call setupArFragment on return.
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    installOrArCoreRequested = true
                    false
                }
                else -> {
                    true
                }
            }
        } catch (exception: Exception) {
            // Maps each ARCore availability exception to its own message; any other exception gets
            // the generic ARCore error text.
            val errorMessage = when (exception) {
                is UnavailableArcoreNotInstalledException,
                is UnavailableUserDeclinedInstallationException -> {
                    R.string.ar_core_unavailable
                }
                is UnavailableApkTooOldException -> {
                    R.string.ar_core_update_needed
                }
                is UnavailableSdkTooOldException -> {
                    R.string.ar_core_sdk_old
                }
                is UnavailableDeviceNotCompatibleException -> {
                    R.string.ar_core_unsupported_device
                }
                else -> {
                    R.string.ar_core_exception
                }
            }

            Toast.makeText(
                this,
                errorMessage,
                Toast.LENGTH_LONG
            ).show()

            onBackPressed()
        }

        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION_CODE) {
            val permission = grantResults.firstOrNull()

            if (permission == PackageManager.PERMISSION_DENIED) {
                // User denied the permission. Show custom dialog.
                displayPermissionDeniedDialog()
            } else {
                // Permission have been granted and we can setup the arFragment.
                setupArFragment()
            }
        }
    }

    /**
     * Every way out except the settings button leaves the screen, including a dismissal by back
     * press or an outside touch.
     */
    private fun displayPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.show_in_ar)
            .setMessage(R.string.camera_permission_required_for_ar)
            .setPositiveButton(R.string.action_settings) { _, _ ->
                displayPermissionSettings()
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
                onBackPressed()
            }
            .setOnCancelListener {
                onBackPressed()
            }
            .show()
    }

    private fun displayPermissionSettings() {
        permissionSettingsResultContract.launch(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI opens this app's own details page, and the return is handled by
                // permissionSettingsResultContract.
                data = Uri.fromParts("package", packageName, null)
            }
        )
    }

    /**
     * Starts the box build, then registers a tap handler. Each tap on a detected plane detaches
     * earlier anchors, anchors a new node at the hit point and gives it the box. The catch covers
     * only failures during this setup, not later taps.
     */
    private fun initAr(arFragment: ArFragment) {
        try {
            App.logToSentryBreadcrumbs("ARActivity initAR")
            createPackage()

            arFragment.setOnTapArPlaneListener { hitResult: HitResult, _: Plane?, _: MotionEvent? ->

                val localRenderableParcel: Renderable = renderableParcel ?: return@setOnTapArPlaneListener

                val arSceneView = arFragment.arSceneView

                val scene: Scene = arSceneView.scene

                // Detaches the anchor of every AnchorNode already in the scene, so each tap starts
                // a fresh placement.
                scene.children.filterIsInstance<AnchorNode>().forEach {
                    it.anchor?.detach()
                }

                val anchor: Anchor = hitResult.createAnchor()
                val anchorNode = AnchorNode(anchor)
                anchorNode.setParent(scene)
                // The user can move and rotate the node, but scaling is off so the box keeps the
                // size derived from the parcel.
                val node = TransformableNode(arFragment.transformationSystem)
                node.setParent(anchorNode)
                node.renderable = localRenderableParcel
                node.scaleController.isEnabled = false
                HapticFeedback.performHFBasic(this)
            }
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("ARActivity initAR error:${e.message}")
            Timber.e(e)
            Sentry.capture(e)
            showGenericErrorDialogAndGoBack()
        }
        // Logged after both the success path and the error path.
        App.logToSentryBreadcrumbs("ARActivity initAR done")
    }

    private fun createPackage() {
        // Each size string is parsed and multiplied by 0.57/48; for example "48" gives 0.57 and
        // "24" gives 0.285. Text that won't parse becomes 0.
        val length = (parcelItem.lengthInCm.toFloatOrNull() ?: 0f) * 0.57f / 48f
        val width = (parcelItem.widthInCm.toFloatOrNull() ?: 0f) * 0.57f / 48f
        val height = (parcelItem.heightInCm.toFloatOrNull() ?: 0f) * 0.57f / 48f
        Timber.i("AR dimensions length: $length, width: $width, height: $height")
        // Any zero, negative or unparsable side closes the activity with no message. initAr still
        // registers its listener after this returns.
        if (length <= 0f || width <= 0f || height <= 0f) {
            finish()
            return
        }
        // Two chained async steps: texture, then material. A failure in either is only logged,
        // which leaves renderableParcel null, so taps have no effect.
        Texture.builder()
            .setSource(this, getParcelWrapping())
            .build()
            .thenAccept {
                MaterialFactory.makeOpaqueWithTexture(this, it).thenAccept { material ->
                    Timber.i("AR makeOpaqueWithTexture")
                    // The axes are x = length, y = height and z = width. The centre is raised by
                    // half the height, so the box spans 0 to height and its bottom rests on the
                    // tapped plane.
                    renderableParcel = ShapeFactory.makeCube(
                        Vector3(length, height, width),
                        Vector3(0f, height / 2, 0f), material
                    )
                }.exceptionally { e ->
                    Timber.e(e)
                    null
                }
            }
            .exceptionally { e ->
                Timber.e(e)
                null
            }
    }

    @DrawableRes
    private fun getParcelWrapping(): Int {
        val cal: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so it is compared with the DECEMBER constant rather than
        // 12.
        return if (cal[Calendar.MONTH] == Calendar.DECEMBER) {
            R.drawable.christmasgiftwrap
        } else {
            R.drawable.ar_parcel_wrap
        }
    }

    private fun showGenericErrorDialogAndGoBack() {
        val dialog = AlertDialog.Builder(this).setTitle(R.string.error)
            .setMessage(R.string.error_please_try_again)
            .setPositiveButton(R.string.action_ok) { dialog1, _ ->
                dialog1.dismiss()
                onBackPressed()
            }
            .create()
        // The dialog can only be closed through its OK button, which also leaves the screen.
        dialog.setCanceledOnTouchOutside(false)
        // Skips showing the dialog on an activity that is already finishing.
        if (!isFinishing) {
            dialog.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves the same as a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->  super.onOptionsItemSelected(item)
        }
    }

    @Suppress("DEPRECATION")
    companion object {

        /**
         * Matched in onRequestPermissionsResult to recognise the camera prompt.
         */
        private const val CAMERA_PERMISSION_CODE = 0
        private const val AR_FRAGMENT_TAG = "arFragmentTag"
        private const val INSTALL_AR_CORE_REQUESTED = "installQrCoreRequested"
        /**
         * Compared with the parsed glEsVersion string: "3.2" passes and "2.0" returns early.
         */
        private const val MIN_OPENGL_VERSION = 3.0
        private const val PARCEL_LIST_ITEM = "parcelListItem"

        fun newIntent(context: Context, item: ParcelListItem): Intent {
            val intent = Intent(context, ViewParcelARActivity::class.java)
            // The cast selects the Parcelable overload of putExtra; parcelItem reads the value
            // back under the same key.
            intent.putExtra(PARCEL_LIST_ITEM, item as Parcelable)
            return intent
        }

        /**
         * Calls onSupported only when the device runs API N or later, reports OpenGL ES 3.0 or
         * higher, and ARCore reports it as supported. Otherwise it returns quietly and only writes
         * a log line.
         */
        fun onDeviceSupported(context: Context, onSupported: () -> Unit) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Timber.i("Sceneform requires Android N or later")
                    return
                }

                val openGlVersionString =
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                        .deviceConfigurationInfo.glEsVersion

                if (openGlVersionString.toDouble() < MIN_OPENGL_VERSION) {
                    Timber.i("Sceneform requires OpenGL ES 3.0 later")
                    return
                }

                val availability = ArCoreApk.getInstance().checkAvailability(context)
                // A transient result, meaning ARCore is still checking, schedules the whole check
                // again on the main looper after 200 ms. This repeats until a non-transient answer
                // arrives.
                if (availability.isTransient) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        onDeviceSupported(context, onSupported)
                    }, 200)
                }
                // This check still runs on the same call after a retry has been scheduled.
                if (availability.isSupported) {
                    onSupported.invoke()
                }
            } catch (exception: Exception) {
                Timber.e(exception, "onDeviceSupported")
            }
        }
    }
}
