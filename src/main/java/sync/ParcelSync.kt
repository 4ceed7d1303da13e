package sync

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The device side of the nearby pick-up alerts: they run on location geofences. */
class ParcelSync {
    object Helper {
        /**
         * Whether the device lets the alerts run: location access, and from Android 10 on also
         * location access in the background.
         */
        @JvmStatic
        fun isEnabled(context: Context): Boolean {
            fun granted(permission: String) =
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            val location = granted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                granted(Manifest.permission.ACCESS_COARSE_LOCATION)
            val background = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            return location && background
        }
    }
}
