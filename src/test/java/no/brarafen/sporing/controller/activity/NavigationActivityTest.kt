package no.brarafen.sporing.controller.activity

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.fragments.ParcelListFragment
import no.brarafen.sporing.controller.fragments.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NavigationActivityTest {

    @Test
    fun showsItsThreeTabsAndSwitchesBetweenThem() {
        freshViewModelFactory()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, tabs.menu.size())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ParcelListFragment)

        tabs.selectedItemId = R.id.nav_profile
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProfileFragment)
    }
}
