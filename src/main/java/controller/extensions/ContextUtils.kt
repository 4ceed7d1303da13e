package controller.extensions

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object ContextUtils {

    /**
     * The app's default preferences file.
     */
    @JvmStatic
    fun getDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
