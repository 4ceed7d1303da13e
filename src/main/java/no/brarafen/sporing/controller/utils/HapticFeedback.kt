package no.brarafen.sporing.controller.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Short vibrations that confirm an action: a tick for a plain tap, one pulse for success, two for
 * a warning and three for an error.
 */
object HapticFeedback {

    @JvmStatic
    fun performHFBasic(context: Context?) = vibrate(context, longArrayOf(0, 20))

    @JvmStatic
    fun performHFOk(context: Context?) = vibrate(context, longArrayOf(0, 40))

    @JvmStatic
    fun performHFWarning(context: Context?) = vibrate(context, longArrayOf(0, 40, 80, 40))

    @JvmStatic
    fun performHFError(context: Context?) = vibrate(context, longArrayOf(0, 60, 60, 60, 60, 60))

    private fun vibrate(context: Context?, timings: LongArray) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, -1)
        }
    }
}
