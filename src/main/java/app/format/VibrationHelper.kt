package app.format

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Short utility class for vibrator managing operations.
 */
class VibrationHelper {

    companion object {

        /**
         * Vibrates for a fixed millisecond time period
         */
        @Suppress("DEPRECATION")
        private fun vibrateFor(context: Context, ms: Long) {
            // VibratorManager exists only from API 31; older versions use the plain vibrator
            // service.
            val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            // VibrationEffect needs API 26; -1 is VibrationEffect.DEFAULT_AMPLITUDE. The !! throws
            // if the service lookup returned null.
            if (Build.VERSION.SDK_INT >= 26) vibrator!!.vibrate(VibrationEffect.createOneShot(ms, -1))
            else vibrator!!.vibrate(ms)
        }

        /**
         * Vibrates for a pre-configured long duration.
         */
        fun vibrateLong(context: Context) = vibrateFor(context, 80L)

        /**
         * Vibrates for a shorter duration.
         */
        fun vibrateShort(context: Context) = vibrateFor(context, 40L)
    }
}
