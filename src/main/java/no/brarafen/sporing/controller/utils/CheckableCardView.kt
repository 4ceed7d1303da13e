/*
 * A card view that flips a checked flag on every click and shows that flag through a color
 * selector. performClick toggles the flag, passes the new value to its own listener, and then runs
 * the normal click handling. setChecked stores the flag and refreshes the drawable state, and
 * onCreateDrawableState then adds state_checked so the background color list can pick its checked
 * color.
 */
package no.brarafen.sporing.controller.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import no.brarafen.sporing.controller.R

open class CheckableCardView : CardView, Checkable {

  private var checkedState: Boolean = false
  /**
   * Uses this class's own listener interface, separate from View.OnClickListener, and is set
   * through the overload below.
   */
  private var onClickListener: OnClickListener? = null

  constructor(context: Context) : super(context) {
    init(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
                                                                                 attrs,
                                                                                 defStyleAttr) {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    isClickable = true
    // Goes through setChecked, so the drawable state is refreshed right after construction.
    isChecked = false
    setCardBackgroundColor(
      ContextCompat.getColorStateList(context, R.color.selector_card_view_colors))
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Asks for one extra slot so that mergeDrawableStates has room to add state_checked.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }
    return drawableState
  }

  override fun performClick(): Boolean {
    toggle()
    // The listener gets the state after the toggle; a click on an unchecked card passes true.
    onClickListener?.onClick(checkedState)
    return super.performClick()
  }

  /**
   * Stores the flag and refreshes the drawable state, so the selector shows it.
   */
  override fun setChecked(checked: Boolean) {
    checkedState = checked
    refreshDrawableState()
  }

  override fun isChecked(): Boolean {
    return checkedState
  }

  override fun toggle() {
    // Uses the setter rather than the field, so the selector updates on every toggle.
    isChecked = !checkedState
  }

  fun setOnClickListener(onClickListener: OnClickListener?) {
    this.onClickListener = onClickListener
  }

  interface OnClickListener {
    fun onClick(isSelected: Boolean)
  }

  companion object {
    private val CHECKED_STATE_SET = intArrayOf(
      android.R.attr.state_checked
    )
  }
}
