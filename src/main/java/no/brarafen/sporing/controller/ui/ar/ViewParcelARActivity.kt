/*
 * Shows a parcel as a textured box in an ARCore scene, sized from the parcel's stored dimensions.
 * The Compose content asks for camera permission, and once permission is granted and the UI's
 * start callback has set a flag, initAr runs. initAr first checks that ARCore is installed, then
 * adds or reuses the AR fragment, starts building the box model asynchronously and registers a tap
 * listener that places the box. The finished model is kept in a field that the tap handler reads.
 * Whether an ARCore install was requested is kept in the intent extras, and onResume reads it to
 * retry setup after the install screen.
 */
package no.brarafen.sporing.controller.ui.ar

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import app.dialog.MessageDialog
import app.format.AppLogger
import com.google.ar.core.ArCoreApk
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.Texture
import controller.extensions.ContextUtils
import androidx.compose.runtime.currentComposer
import ka.ViewParcelARKt
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.BaseActivity.BackAction
import no.brarafen.sporing.controller.model.parcel.Parcel
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.math.Vector3

class ViewParcelARActivity : BaseActivity() {

    companion object {
        /**
         * The parcel is stored under Parcel.TAG, which is the same key parcelHolder reads back, so
         * any Intent that starts this activity must carry it.
         */
        fun createIntent(context: Context, parcel: Parcel): Intent {
            val intent = Intent(context, ViewParcelARActivity::class.java)
            intent.putExtra(Parcel.TAG, parcel)
            return intent
        }
    }

    /**
     * Stays null until both the texture future and the material future complete, and onTapPlaced
     * ignores taps while it is null.
     */
    private var sceneView: ModelRenderable? = null

    /**
     * Resolved on first access. API 33 and above use the typed overload and older versions cast
     * the untyped result. A missing extra, or one of the wrong type, throws IllegalStateException
     * instead of returning null.
     */
    private val parcelHolder: Parcel by lazy {
        val parcel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Parcel.TAG, Parcel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Parcel.TAG) as? Parcel
        }
        parcel ?: throw IllegalStateException("Missing Parcel in intent")
    }

    /**
     * Whether the ARCore installation has already been requested, kept in the intent extras.
     */
    private var wasInstallRequested: Boolean
        get() {
            return intent.getBooleanExtra("installQrCoreRequested", false)
        }
        set(value) {
            // Once this is true, later requestInstall calls pass false for the user-requested
            // flag, so ARCore does not prompt for the install a second time.
            intent.putExtra("installQrCoreRequested", value)
        }

    @OptIn(ExperimentalPermissionsApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compose content for permission and AR start
        setContent {

            // Set to true only by the last callback passed to ViewParcelAR, and together with the
            // permission grant it decides when initAr runs.
            var flag by remember { mutableStateOf(false) }

            // Handle camera permission
            val cameraPermissionState =
                rememberPermissionState(android.Manifest.permission.CAMERA)
            val isPermissionGranted = cameraPermissionState.status.isGranted

            // Request permission if it is not granted and no rationale has to be shown
            LaunchedEffect(isPermissionGranted) {
                // The effect is keyed on the grant status, so it runs again whenever that status
                // changes. When a rationale should be shown, no request is launched from here.
                if (cameraPermissionState.status.isGranted.not()
                    && cameraPermissionState.status.shouldShowRationale.not()
                ) {
                    cameraPermissionState.launchPermissionRequest()
                }
            }

            // Start AR session once permission is granted after user returns from settings
            val granted = cameraPermissionState.status.isGranted
            // Restarts whenever either key changes, so initAr runs once both are true in any
            // order. For example, if flag becomes true first, setup waits until the grant arrives.
            LaunchedEffect(granted, flag) {
                if (cameraPermissionState.status.isGranted && flag) {
                    initAr()
                }
            }

            // The arguments are passed in positional order: the parcel, a back callback, the
            // permission state, a callback that opens the app's details settings, the start
            // callback, and then the composer and 0.
            ViewParcelARKt.ViewParcelAR(
                requireParcel(),
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                cameraPermissionState,
                {
                    ContextUtils.openAppDetailsSettings(this)
                },
                {
                    flag = true
                },
                currentComposer,
                0
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the ARCore install screen resumes this activity without recreating it,
        // so setup is run again here when an install was requested and no fragment exists yet.
        if (wasInstallRequested &&
            findViewById<View>(R.id.fragmentContainer) != null &&
            supportFragmentManager.findFragmentByTag("arFragmentTag") == null
        ) {
            initAr()
        }
    }

    /**
     * Returns true only when ARCore reports INSTALLED. INSTALL_REQUESTED records the request and
     * returns false, and onResume then calls initAr again. Any exception shows a toast that
     * matches its type and navigates back.
     */
    private fun ensureArInstalled(): Boolean {
        try {
            when (ArCoreApk.getInstance().requestInstall(this, !wasInstallRequested)) {
                ArCoreApk.InstallStatus.INSTALLED -> return true
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    wasInstallRequested = true
                    return false
                }
            }
        } catch (e: Exception) {
            val message = when (e) {
                is UnavailableArcoreNotInstalledException,
                is UnavailableUserDeclinedInstallationException -> R.string.Arcore_not_installed
                is UnavailableApkTooOldException -> R.string.Arcore_too_old
                is UnavailableSdkTooOldException -> R.string.Arcore_sdk_too_old
                is UnavailableDeviceNotCompatibleException -> R.string.Arcore_not_compatible
                else -> R.string.Arcore_not_available
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            onBackPressedDispatcher.onBackPressed()
        }
        // Reached after the catch block has shown its toast, so setup does not continue.
        return false
    }

    /**
     * Can be reached from both the Compose effect and onResume, so it may run more than once. That
     * is why an existing fragment is looked up before a new one is added.
     */
    private fun initAr() {
        if (ensureArInstalled()) {
            val arFragmentTag = "arFragmentTag"
            // An existing fragment under this tag is logged and reused; a new one is added only
            // when none exists.
            val existingFragment = supportFragmentManager.findFragmentByTag(arFragmentTag) as? ArFragment
            if (existingFragment != null) {
                AppLogger.logInfo("AR Fragment is recreated. Most likely due to regained permission.")
            }
            val arFragment = existingFragment ?: ArFragment.newInstance(false)
            if (existingFragment == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, arFragment, arFragmentTag)
                    .commit()
            }
            try {
                AppLogger.logDebug("ARActivity initAR")
                // Only starts the asynchronous model build and returns before the model exists, so
                // the listener below can receive taps earlier, which onTapPlaced drops. If the
                // dimensions are invalid, this call finishes the activity.
                createParcelModel()
                arFragment.setOnTapArPlaneListener { hitResult, plane, motionEvent ->
                    onTapPlaced(
                        arFragment,
                        hitResult,
                        plane,
                        motionEvent,
                    )
                }
                AppLogger.logDebug("ARActivity initAR done")
            } catch (e: java.lang.Exception) {
                AppLogger.logErrorWithData("Init AR failed", e)
                // A failure at any step in this block shows a dialog whose action goes back.
                MessageDialog.createFromThrowable(this, e, action = BackAction.GoBack)
            }
        }
    }

    // Detaches the anchors of all existing anchor nodes in the scene
    private fun clearExistingAnchorsAndNodes(arFragment: ArFragment) {
        // Only AnchorNode instances that are direct children of the scene are matched.
        val scene = arFragment.arSceneView.scene
        val nodesToRemove = scene.children.filterIsInstance<AnchorNode>()

        for (node in nodesToRemove) {
            node.anchor?.detach()
        }
    }

    /**
     * Creates an AR model (cube, texture image) to be placed when the user taps on a plane.
     */
    private fun createParcelModel() {
        val dimensions = requireParcel().dimensions
        // Converts centimetres to metres, for example 40 cm becomes 0.4f. A missing dimensions
        // object or field becomes 0, which fails the guard below.
        val l = (dimensions?.lengthInCm?.toFloat() ?: 0.0f) / 100
        val w = (dimensions?.widthInCm?.toFloat() ?: 0.0f) / 100
        val h = (dimensions?.heightInCm?.toFloat() ?: 0.0f) / 100
        AppLogger.logDebug("AR dimensions length: $l, width: $w, height: $h")

        // Guard against invalid dimensions
        if (l <= 0 || w <= 0 || h <= 0) {
            // Any zero or negative side closes the activity without showing a message.
            finish()
            return
        }

        @DrawableRes val overlayRes = getPlaceholderRes()

        // Build texture from the drawable resource
        Texture.builder()
            .setSource(this, overlayRes)
            .build()
            .thenAccept { texture ->
                val materialFuture = MaterialFactory.makeOpaqueWithTexture(this, texture)
                materialFuture.thenAccept { material ->
                    AppLogger.logDebug("AR makeOpaqueWithTexture")
                    // The x axis uses length, y uses height and z uses width. Centering the cube
                    // at h / 2 puts its bottom face on the anchor, so with h = 0.3 the centre is
                    // at 0.15 and the cube spans 0 to 0.3.
                    val size = Vector3(l, h, w)
                    val cube = ShapeFactory.makeCube(
                        size,
                        Vector3(0f, h / 2, 0f),
                        material
                    )
                    setSceneView(cube)
                }.exceptionally {
                    if (it != null) {
                        AppLogger.logErrorWithData("Creating package in AR failed", it)
                    }
                    null
                }

            }
            .exceptionally {
                if (it != null) {
                    AppLogger.logErrorWithData("Creating package in AR failed", it)
                }
                null
            }.isDone
    }

    private fun setSceneView(sceneView: ModelRenderable?) {
        this.sceneView = sceneView
    }

    private fun requireParcel(): Parcel {
        return parcelHolder
    }

    @DrawableRes
    private fun getPlaceholderRes(): Int {
        // The overlay image is chosen from ContextUtils.isOpenNow each time the model is built.
        val isPostOpen = ContextUtils.isOpenNow(this)
        return if (isPostOpen) {
            R.drawable.postboks_postoffice
        } else {
            R.drawable.postboks_parcelmachine
        }
    }

    /**
     * Each accepted tap first detaches the existing anchors and then places a fresh copy of the
     * model at the hit point, with an anchor node under the scene and a transformable node under
     * that anchor node.
     */
    private fun onTapPlaced(
        arFragment: ArFragment,
        hitResult: HitResult,
        plane: Plane?,
        motionEvent: MotionEvent?,
    ) {
        // Guard if no sceneView/model has been created
        val sceneView = sceneView ?: return

        clearExistingAnchorsAndNodes(arFragment)
        val anchor = hitResult.createAnchor()
        val anchorNode: Node = AnchorNode(anchor)
        anchorNode.setParent(arFragment.arSceneView.scene)

        val transformableNode = TransformableNode(arFragment.transformationSystem)
        transformableNode.setParent(anchorNode)
        transformableNode.setRenderable(sceneView)
        // Turning off scaling stops gestures from resizing the box, so it keeps the parcel's
        // dimensions, while the node's other controllers stay at their defaults.
        transformableNode.scaleController.isEnabled = false
    }
}
