package no.brarafen.sporing.controller.ui.onboarding

import androidx.viewpager.widget.ViewPager
import no.brarafen.sporing.controller.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingActivityTest {

    @Test
    fun opensFromTheIntentItsCallersBuildAndShowsThePager() {
        val intent = OnboardingActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        assertNotNull(activity.findViewById<ViewPager>(R.id.container))
    }
}
