/*
 * Three tests of the delivery locations map. Each goes through openMap, which starts the test
 * server, builds the activity and waits until the view model's pick-up points are non-empty. The
 * first checks the title, a GoogleMap in the tree dump, and a server point with id 222333. The
 * second clicks that point's marker, looks for the parcel box icon in the info window, and finds
 * the point's name in the sheet. The third taps the missing-location button and expects a fine
 * location permission request.
 */
package no.brarafen.sporing.controller.ui.deliveryLocationsMap

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import androidx.lifecycle.ViewModelProvider
import app.pickuppoints.DeliveryLocationsViewModel
import app.zalmero.MapButtonType
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import com.google.maps.android.compose.googleMap
import androidx.compose.runtime.State
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class DeliveryLocationsMapActivityTest {

    @After
    fun stopServer() = Server.stop()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set only by openMap. A test that touches it before calling openMap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: DeliveryLocationsMapActivity

    /** Opens the map as the home page does and waits for the server's pick-up points. */
    private fun openMap(): State<List<PickUpPoint>> {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        activity = Robolectric.buildActivity(
            DeliveryLocationsMapActivity::class.java,
            DeliveryLocationsMapActivity.createIntent(context)
        ).setup().get()
        // ViewModelProvider on the activity returns the view model already in its store, so the
        // test reads the same state the screen renders.
        val points = ViewModelProvider(activity)[DeliveryLocationsViewModel::class.java].uiState.pickUpPoints
        waitFor { points.value.isNotEmpty() }
        // Returns the State itself, not a copy of the list, so callers read the current points
        // through value.
        return points
    }

    @Test
    fun mapOpenedFromTheHomePageHoldsTheServersPickUpPoints() {
        val points = openMap()

        val dump = ComposeTree.dump(activity)
        assertTrue(dump, context.getString(R.string.delivery_locations_map_screen_title) in ComposeTree.texts(ComposeTree.of(activity)))
        assertTrue(dump, "GoogleMap" in dump)
        assertTrue(points.value.toString(), points.value.any { it.id == "222333" })
    }

    @Test
    fun tappedPickUpPointMarkerOpensItsInfoWindowAndSheet() {
        openMap()
        val map = ComposeTree.of(activity).googleMap!!
        // Markers are matched by the PickUpPoint in their tag. first throws if no marker holds id
        // 222333.
        val marker = map.markers.first { (it.tag as? PickUpPoint)?.id == "222333" }

        map.clickMarker(marker)
        // Drains the main looper so the click's effects, the info window and the selection, have
        // run before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The info window the app's adapter drew: the pin with the parcel box's icon.
        val window = ComposeTree.of(map.infoWindow!!)
        val icons = mutableListOf<Int>()
        // Visits every view in the window and keeps only non-zero resourceId values, since 0 means
        // the view has no resource.
        window.walk { if (it.resourceId != 0) icons += it.resourceId }
        assertTrue(ComposeTree.dump(window), PickUpPointType.PARCEL_BOX.iconRes in icons)
        // The tapped point is selected: its sheet shows the server's name for it.
        ComposeTree.find(ComposeTree.of(activity), "Pakkeboks Storo Storsenter")
    }

    @Test
    fun theMissingLocationButtonAsksForTheLocationPermissionFirst() {
        openMap()

        // The button is found by the text of the enum's content-description resource.
        ComposeTree.click(activity, activity.getString(MapButtonType.MISSING_USER_LOCATION.contentDescription))

        val request = shadowOf(activity).lastRequestedPermission
        // lastRequestedPermission is null when nothing was requested. The safe calls then yield
        // null, and the comparison fails.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request?.requestedPermissions?.toList())
    }
}
