package no.brarafen.sporing.controller.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import no.brarafen.sporing.controller.R

object RadioButtonHelper {

    private const val CLASS_NAME = "RadioButtonHelper"

    private fun createTag(id: Int) = "$CLASS_NAME$id"

    /**
     * The tag is the class name plus the index, so "RadioButtonHelper3" gives 3. Any other tag
     * makes toInt throw.
     */
    fun getIndexFromTag(tag: String): Int {
        return tag.replace(CLASS_NAME, "").toInt()
    }

    /**
     * Add radio button to parent.
     * Id is used to match against `createTag` (see getIndexFromTag).
     *
     * @param context {Context}
     * @param parent {ViewGroup} parent view
     * @param index {Int} id to tag view with
     *
     * @return {RadioButton}
     */
    fun inflateRadioButton(context: Context, parent: ViewGroup, index: Int): RadioButton {
        // Inflating with a parent attaches the button and returns the parent, so parent must be a
        // RadioGroup. The new button is its last child.
        val radioGroup = LayoutInflater.from(context).inflate(R.layout.radio_button, parent) as RadioGroup
        val radioButton = radioGroup.getChildAt(radioGroup.childCount - 1) as RadioButton
        radioButton.tag = createTag(index)
        return radioButton
    }
}
