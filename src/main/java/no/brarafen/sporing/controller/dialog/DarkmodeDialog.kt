/*
 * Lets the user choose a light theme, a dark theme or following the device. Saving passes the
 * choice to ChristmasThemeStore and applies it with AppCompatDelegate. Showing the dialog
 * preselects the radio button that matches the current default night mode. Following the device is
 * stored as null and applied as MODE_NIGHT_FOLLOW_SYSTEM.
 */
package no.brarafen.sporing.controller.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import no.brarafen.sporing.controller.R
import app.prefs.ChristmasThemeStore

class DarkmodeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.dark_theme_title)
                .setView(R.layout.dialog_dark_theme)
                .setPositiveButton(R.string.save) { dialog: DialogInterface, _: Int ->
                    val radioGroup = (dialog as? AlertDialog)?.findViewById<RadioGroup?>(R.id.dark_theme_rgp) ?: return@setPositiveButton
                    // Following the device is stored as no selection
                    val themeMode = when (radioGroup.checkedRadioButtonId) {
                        // The two explicit choices map to fixed modes; any other checked id,
                        // including the follow-device button, falls to null.
                        R.id.always_light_rbn ->
                            AppCompatDelegate.MODE_NIGHT_NO
                        R.id.always_dark_rbn ->
                            AppCompatDelegate.MODE_NIGHT_YES
                        else ->
                            null
                    }
                    ChristmasThemeStore.INSTANCE.setSelectedTheme(requireContext(), themeMode)
                    // Applying the mode is posted to the main looper so it runs after the click
                    // handler has returned, since setDefaultNightMode can recreate running
                    // activities.
                    Handler(Looper.getMainLooper()).post {
                        AppCompatDelegate.setDefaultNightMode(themeMode ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                }
                .create()
        dialog.setOnShowListener {
            val radioGroup = dialog.findViewById<RadioGroup?>(R.id.dark_theme_rgp) ?: return@setOnShowListener
            // Reads the mode in effect now, not the stored value, to decide which button starts
            // checked.
            val checkedId = when (AppCompatDelegate.getDefaultNightMode()) {
                // Any mode other than the three listed, such as auto-battery, also preselects
                // follow device.
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM ->
                    R.id.follow_device_rbn
                AppCompatDelegate.MODE_NIGHT_NO ->
                    R.id.always_light_rbn
                AppCompatDelegate.MODE_NIGHT_YES ->
                    R.id.always_dark_rbn
                else ->
                    R.id.follow_device_rbn
            }
            radioGroup.check(checkedId)
        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogName)
    }

    companion object {
        fun newInstance() = DarkmodeDialog()

        private val dialogName: String
            get() = DarkmodeDialog::class.java.name
    }
}
