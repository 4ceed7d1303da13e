/*
 * Hosts the main screen: a bottom navigation bar switches three fragments in one container, and a
 * strip above it lists info messages from the app configuration. The chosen tab is saved through
 * PreferenceHelper on each selection and restored in onResume, which also fetches the
 * configuration. The configuration may open VersionNotificationActivity in a fresh task when an
 * upgrade is required, or when one is recommended and not yet displayed; otherwise its current
 * messages are drawn. The three tag strings link the menu, the saved tab, fragment lookup and
 * result forwarding, so they must match across setupNavigationListener, tabIdForFragment and
 * showFragment.
 */
package no.brarafen.sporing.controller.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.databinding.NavigationActivityBinding
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.fragments.ParcelListFragment
import no.brarafen.sporing.controller.fragments.ProfileFragment
import no.brarafen.sporing.controller.fragments.SendeFragment
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.InfoMessage
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.ui.profileNotifications.NotificationInfoActivity
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.view.InfoMessageView
import app.prefs.PushPreferences
import ui.StatusBarHelper
import logging.Logger
import no.brarafen.sporing.controller.viewModel.AppConfigViewModel

class NavigationActivity : KotlinBaseActivity() {

    private lateinit var binding: NavigationActivityBinding
    private lateinit var appConfigViewModel: AppConfigViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavigationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarColor(this, R.color.posten_primary_darker)
        setupNavigationListener()
        // Created in onCreate because checkAppVersion in onResume depends on it.
        appConfigViewModel = ViewModelProvider(this).get(AppConfigViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        val selectedNavigationTab = PreferenceHelper.getSelectedNavigationTab(this)
        showFragment(selectedNavigationTab)
        // A missing or unknown saved tag selects the parcel-list item.
        binding.bottomNavigation.setSelectedItemId(tabIdForFragment(selectedNavigationTab))
        checkAppVersion()

        // The info screen opens on every resume until PushPreferences records it as shown.
        if (!PushPreferences.instance.isPushInfoShown(this)) {
            startActivity(NotificationInfoActivity.createIntent(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go only to the fragment under the saved tab's tag. If no fragment has that tag,
        // the result is dropped.
        supportFragmentManager.findFragmentByTag(PreferenceHelper.getSelectedNavigationTab(this))?.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupNavigationListener() {
        // Known items show their fragment and save the tag, then return true. Unknown item IDs
        // return false, so the bar does not select them.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            val fragmentTag = when (menuItem.itemId) {
                R.id.nav_parcel_list -> "ParcelListFragment"
                R.id.nav_profile -> "ProfileFragment"
                R.id.nav_sende -> "sende_fragment"
                else -> null
            }

            fragmentTag?.let {
                showFragment(it)
                PreferenceHelper.saveSelectedNavigationTab(baseContext, it)
                true // Menu item handled successfully
            } ?: false                 // Menu item not found, don't handle
        }
    }

    /**
     * Any tag not listed, including null, maps to the parcel-list item.
     */
    private fun tabIdForFragment(selectedNavigationTab: String?): Int {
        return when (selectedNavigationTab) {
            "ParcelListFragment" -> R.id.nav_parcel_list
            "ProfileFragment" -> R.id.nav_profile
            "sende_fragment" -> R.id.nav_sende
            else -> R.id.nav_parcel_list
        }
    }

    /**
     * Pending transactions run first so that findFragmentById sees any committed but unexecuted
     * replace. If the container already holds the requested tag, nothing changes.
     */
    fun showFragment(tag: String) {
        supportFragmentManager.executePendingTransactions()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (currentFragment?.getTag() == tag) {
            Logger.debug("Fragment $tag is already visible. Stopping request.")
            return
        }

        // An existing fragment with this tag is reused; otherwise a new one is created. An unknown
        // tag yields no fragment and leaves the container as it is.
        var targetFragment = supportFragmentManager.findFragmentByTag(tag)
        if (targetFragment == null) {
            targetFragment = when (tag) {
                "ParcelListFragment" -> ParcelListFragment.newInstance()
                "sende_fragment" -> SendeFragment.newInstance()
                "ProfileFragment" -> ProfileFragment.newInstance()
                else -> null
            }
        }
        targetFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it, tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.exit_right_to_left)
                .commit()
        }
    }

    private fun checkAppVersion() {
        // The callback may receive null. In that case neither a version screen nor any messages
        // are shown.
        appConfigViewModel.fetchAppConfig { appConfig ->
            val intent = when {
                // A required upgrade takes precedence: if both a required and a recommended
                // upgrade apply, the screen opens with the required version.
                appConfig?.isUpgradeRequired(applicationContext) == true -> {
                    VersionNotificationActivity.createIntent(this@NavigationActivity, appConfig.requiredVersion)
                }

                appConfig?.isUpgradeRecommended(applicationContext) == true -> {
                    val recommendedUpgradeDismissed =
                        AppConfigPrefs.isRecommendedUpgradeDisplayed(this)
                    if (recommendedUpgradeDismissed) null else {
                        VersionNotificationActivity.createIntent(this@NavigationActivity, appConfig.recommendedVersion)
                    }
                }

                else -> null
            }
            when {
                intent != null -> {
                    // CLEAR_TASK combined with NEW_TASK removes the current task, so the version
                    // screen stands alone and back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                // Messages are drawn only when no version screen was started.
                appConfig != null -> showInfoMessages(appConfig)
            }
        }
    }

    private fun showInfoMessages(appConfig: AppConfig) {
        val readMessages = AppConfigPrefs.readClosedOrCollapsedMessageIds(this)

        // A message is kept if it is within its time frame and is either IMPORTANT, even when
        // read, or NORMAL and not yet read. All other levels are dropped.
        val relevantMessages = appConfig.messages.filter { message ->
            val unreadNow = !isMessageRead(readMessages, message)
            message.isNowWithinTimeFrame() && when (message.level) {
                InfoMessage.InfoMessageLevel.IMPORTANT -> true
                InfoMessage.InfoMessageLevel.NORMAL -> unreadNow
                else -> false
            }
        }

        // Every message except the first one gets a top border line
        val topBorderLineVisibility: (Int) -> Boolean = { it != 0 }

        val targetLayout = binding.infoMessageContainer
        // The CHANGING transition animates size changes of the container as message views change.
        targetLayout.setLayoutTransition(LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        })
        // Cleared first so that repeated resumes do not stack duplicate message views.
        targetLayout.removeAllViews()

        // Each view starts from the message's read state. Its toggle writes or removes the message
        // in AppConfigPrefs, which decides whether a NORMAL message appears on the next draw.
        relevantMessages.forEachIndexed { index, infoMessage ->
            val messageView = InfoMessageView(
                this,
                infoMessage,
                isMessageRead(readMessages, infoMessage)
            ) { toggleTo ->
                if (toggleTo) {
                    AppConfigPrefs.writeClosedOrCollapsed(this, infoMessage)
                } else {
                    AppConfigPrefs.removeClosedOrCollapsed(this, infoMessage)
                }
            }.apply {
                topBorderLine.isVisible = topBorderLineVisibility(index)
            }
            targetLayout.addView(messageView)
        }
    }

    /**
     * A message counts as read when its id is in the set loaded from AppConfigPrefs.
     */
    private fun isMessageRead(readMessages: Set<Long>, message: InfoMessage): Boolean {
        return readMessages.contains(message.id)
    }

    /**
     * Hides both the navigation bar and the message strip; showContent makes both visible again.
     */
    fun hideContent() {
        binding.bottomNavigation.visibility = View.GONE
        binding.infoMessageContainer.visibility = View.GONE
    }

    fun showContent() {
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.infoMessageContainer.visibility = View.VISIBLE
    }
}
