package no.brarafen.sporing.controller.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

import no.brarafen.sporing.controller.extensions.dipToPx

/**
 * One row of the settings lists: its title (android:text) and, for rows that take a switch
 * listener or a checked state, a switch at the end. A click on the row goes to the row's own
 * listener; the switch has its own.
 */
class SettingsListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val switchView = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val paddingTB = context.dipToPx(16)
        val paddingLR = context.dipToPx(16)
        setPadding(paddingLR, paddingTB, paddingLR, paddingTB)

        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = typedArray.getText(0)
        typedArray.recycle()

        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        switchView.visibility = View.GONE
        addView(switchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    var isChecked: Boolean
        get() = switchView.isChecked
        set(value) {
            switchView.visibility = View.VISIBLE
            switchView.isChecked = value
        }

    fun setOnSwitchClickListener(listener: View.OnClickListener?) {
        switchView.visibility = View.VISIBLE
        switchView.setOnClickListener(listener)
    }

    fun setOnSwitchCheckedChangedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView.visibility = View.VISIBLE
        switchView.setOnCheckedChangeListener(listener)
    }
}
