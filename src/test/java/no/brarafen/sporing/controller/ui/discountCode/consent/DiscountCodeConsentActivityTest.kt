package no.brarafen.sporing.controller.ui.discountCode.consent

import androidx.compose.ui.test.ComposeTree
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscountCodeConsentActivityTest {

    @Test
    fun opensFromTheHomeBannerIntentAndShowsTheConsentPage() {
        val context = RuntimeEnvironment.getApplication()
        val intent = DiscountCodeConsentActivity.createIntent(context, DiscountCodeConsentActivity.ConsentSource.BUTTON_YES)
        val activity = Robolectric.buildActivity(DiscountCodeConsentActivity::class.java, intent).setup().get()

        assertTrue(ComposeTree.dump(activity), ComposeTree.texts(ComposeTree.of(activity)).isNotEmpty())
    }
}
