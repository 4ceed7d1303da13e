/*
 * Checks that a checkable card's drawable state follows its checked flag both ways: a click turns
 * the checked state on, and setting isChecked to false in code turns it off again.
 */
package no.brarafen.sporing.controller.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckableCardViewTest {
    @Test
    fun aCardUncheckedInCodeLosesTheCheckedLook() {
        val card = CheckableCardView(RuntimeEnvironment.getApplication())
        // A click on an unchecked card must leave it checked.
        card.performClick()
        assertTrue(card.drawableState.contains(android.R.attr.state_checked))

        // As the rating list does when another face is picked
        card.isChecked = false
        assertFalse(card.drawableState.contains(android.R.attr.state_checked))
    }
}
