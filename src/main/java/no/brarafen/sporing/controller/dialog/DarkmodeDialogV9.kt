/*
 * Variant of the theme dialog that offers only light and dark. Saving stores MODE_NIGHT_YES for
 * dark and null for light through ChristmasThemeStore, then applies the mode with
 * AppCompatDelegate. Showing the dialog checks dark only when the current default night mode is
 * MODE_NIGHT_YES. Unlike DarkmodeDialog, a null choice is applied as MODE_NIGHT_NO rather than
 * following the system.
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

class DarkmodeDialogV9 : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.dark_theme_title)
                .setView(R.layout.dialog_dark_theme_v9)
                .setPositiveButton(R.string.save) { dialog: DialogInterface, _: Int ->
                        val radioGroup = (dialog as? AlertDialog)?.findViewById<RadioGroup?>(R.id.dark_theme_rgp) ?: return@setPositiveButton
                        // Light theme is stored as no selection
                        val themeMode =
                            if (radioGroup.checkedRadioButtonId == R.id.always_dark_rbn)
                                // Any checked id other than the dark button, including no
                                // selection, counts as light.
                                AppCompatDelegate.MODE_NIGHT_YES
                            else null

                    ChristmasThemeStore.INSTANCE.setSelectedTheme(requireContext(), themeMode)
                    // Posted to the main looper so the mode change, which can recreate activities,
                    // happens after the click handler has finished.
                    Handler(Looper.getMainLooper()).post {
                        // A null here means light, whereas DarkmodeDialog turns null into
                        // MODE_NIGHT_FOLLOW_SYSTEM, so the same stored value gives different
                        // themes in the two dialogs.
                        AppCompatDelegate.setDefaultNightMode(themeMode ?: AppCompatDelegate.MODE_NIGHT_NO)
                    }
                }
                .create()
        dialog.setOnShowListener {
            val radioGroup = dialog.findViewById<RadioGroup?>(R.id.dark_theme_rgp) ?: return@setOnShowListener
            val checkedId =
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                    R.id.always_dark_rbn
                else R.id.always_light_rbn

            radioGroup.check(checkedId)
        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogName)
    }

    companion object {
        fun newInstance() = DarkmodeDialogV9()

        private val dialogName: String
            get() = DarkmodeDialogV9::class.java.name
    }
}
