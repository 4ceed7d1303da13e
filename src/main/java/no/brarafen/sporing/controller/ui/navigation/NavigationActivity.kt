/*
 * Hosts a bottom-navigation screen with three tabs, each drawn by its own page controller
 * registered on the base activity. The selected tab is one Compose state: the intent seeds it,
 * rememberSaveable keeps it across recreation, and selectTab changes it.
 */
package no.brarafen.sporing.controller.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.quabera.ConfigViewModel
import app.controller.ControllerActivity
import app.entry.AppEntryPresenter
import app.homepage.HomePageActivityController
import app.homepage.ProfilePageActivityController
import homepage.SendFrontPageActivityController
import app.parcel.justadded.ParcelsJustAddedManually
import app.theme.AppTheme

class NavigationActivity : ControllerActivity() {

	companion object {
		/**
		 * Lets Java callers omit the tab and parcels arguments. The tab is stored as its enum
		 * name, which onCreate matches back to a BottomNavItem.
		 */
		@JvmOverloads
		fun createIntent(
			context: Context,
			navBarTab: BottomNavItem = BottomNavItem.HOME,
			parcels: ParcelsJustAddedManually? = null
		): Intent {
			return Intent(context, NavigationActivity::class.java)
				.putExtra(ParcelsJustAddedManually.tag(), parcels)
				.putExtra(BottomNavItem.tag(), navBarTab.name)
		}
	}

	private val viewModel: ConfigViewModel by viewModels()

	private lateinit var homePageActivityController: HomePageActivityController

	private lateinit var profilePageActivityController: ProfilePageActivityController

	private lateinit var sendFrontPageActivityController: SendFrontPageActivityController

	private var navBarTabState =
		mutableStateOf(intent?.getStringExtra(BottomNavItem.tag())?.let {
			BottomNavItem.valueOf(
				it
			)
		} ?: BottomNavItem.HOME)

	override fun onCreate(savedInstanceState: Bundle?) {
		homePageActivityController = HomePageActivityController(this).also { addController(it) }
		profilePageActivityController = ProfilePageActivityController(this).also { addController(it) }
		sendFrontPageActivityController = SendFrontPageActivityController(this).also { addController(it) }
		// The callback refreshes every page unless its argument is exactly true, so both false and
		// null trigger a refresh. It uses the lateinit fields assigned just above.
		addController(
			AppEntryPresenter(this, viewModel) { qrCodeScanUsedForLogin ->
				if (qrCodeScanUsedForLogin != true) {
					homePageActivityController.refreshParcels()
					sendFrontPageActivityController.refresh()
					profilePageActivityController.reloadProfile()
				}
			}
		)

		// All four controllers are added before the base onCreate runs.
		super.onCreate(savedInstanceState)
		// The intent is not yet attached when the property is initialized, so read the requested tab here
		intent?.getStringExtra(BottomNavItem.tag())
			?.let { name -> BottomNavItem.values().firstOrNull { it.name == name } }
			?.let { navBarTabState.value = it }
		setContent {
			// Keep the selected tab across configuration changes
			navBarTabState = rememberSaveable {
				mutableStateOf(navBarTabState.value)
			}
			AppTheme {
				val bottomNavBar: @Composable () -> Unit = { BottomNavBarKt.BottomNavBar(navBarTabState.value, { tab: BottomNavItem -> selectTab(tab) }, currentComposer, 0) }
				// Only the selected tab's page is drawn. Each page gets the same bottom bar, whose
				// clicks go through selectTab.
				when (navBarTabState.value) {
					BottomNavItem.SEND -> sendFrontPageActivityController.drawScreen(bottomNavBar)
					BottomNavItem.HOME -> homePageActivityController.Draw(bottomNavBar, viewModel.getConfig())
					BottomNavItem.PROFILE -> profilePageActivityController.drawProfilePage(bottomNavBar)
					else -> {}
				}
			}
		}
	}

	fun selectTab(tab: BottomNavItem) {
		// Switching to SEND or PROFILE drops the just-added parcels extra from the activity's
		// intent; switching to HOME leaves it in place.
		if (tab != BottomNavItem.HOME) intent.removeExtra(ParcelsJustAddedManually.tag())
		navBarTabState.value = tab
	}
}
