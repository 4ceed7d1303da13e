/*
 * Shows parcels in a two-tab pager, one page for received and one for sent, with pull-to-refresh,
 * an add action and links to the archive and customs screens. On view creation the fragment makes
 * itself the listener of both ParcelListPage views, gives them the shared SwipeRefreshLayout and
 * ParcelViewModel, then hands them to SectionsPagerAdapter. Each resume, pull and successful swipe
 * action calls loadAndRender, which fetches through ParcelViewModel and renders the same result
 * into both pages. The refresh flag and spinner are shared by these paths and are reset when data
 * or an error comes back. Results from the add and details screens choose the visible tab, and a
 * details result may insert a parcel into one page.
 */
package no.brarafen.sporing.controller.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter

import com.google.android.material.tabs.TabLayout

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.activity.AddParcelActivity
import no.brarafen.sporing.controller.activity.ArchiveActivity
import no.brarafen.sporing.controller.activity.BeldaTixDetailActivity
import no.brarafen.sporing.controller.activity.BeldaTixListActivity
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.activity.NavigationActivity
import no.brarafen.sporing.controller.listener.ParcelListActionSwipeListener
import no.brarafen.sporing.controller.listener.ParcelListAddActionItemClickListener
import no.brarafen.sporing.controller.listener.ParcelListShowArchiveItemClickListener
import no.brarafen.sporing.controller.listener.ParcelListShowCustomsItemClickListener
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelDirection.RECEIVE
import no.brarafen.sporing.controller.model.parcel.ParcelDirection.SENT
import no.brarafen.sporing.controller.model.ParcelListData
import no.brarafen.sporing.controller.model.ParcelListQuery
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.SnackbarUtils
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.utils.ViewPagerCustom
import no.brarafen.sporing.controller.view.ParcelListPage
import no.brarafen.sporing.controller.viewModel.CustomsViewModel
import no.brarafen.sporing.controller.viewModel.ParcelViewModel

import timber.log.Timber

/**
 * Acts as the single listener for refresh, add, swipe, customs and archive events from both pages,
 * so a handler cannot tell which page fired it except through the direction argument or the
 * pager's current item.
 */
class ParcelListFragment : Fragment(),
        SwipeRefreshLayout.OnRefreshListener,
        ParcelListShowCustomsItemClickListener,
        ParcelListAddActionItemClickListener,
        ParcelListActionSwipeListener,
        ParcelListShowArchiveItemClickListener {

    /**
     * Set only by onRefresh and cleared in renderParcels and in the error branch of loadAndRender,
     * so a pull that ends in neither keeps later pulls blocked.
     */
    private var listSwipeToRefreshInProgress: Boolean = false
    /**
     * Kept so the pager and tab layout share one adapter instance.
     */
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private lateinit var customsViewModel: CustomsViewModel
    private lateinit var parcelViewModel: ParcelViewModel

    /**
     * Inflated without attaching; the fragment framework adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_parcel_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        App.logToFirebaseAndSentryBreadcrumbs("on_app_in_parcel_list")

        // Safe call: if the layout has no refresh view, this styling and the listener are skipped.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            // The false argument means the spinner is not scaled, and it travels between the start
            // and end offsets read from dimension resources.
            setProgressViewOffset(
                false,
                resources.getDimensionPixelSize(R.dimen.refresher_offset),
                resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
            )
            setColorSchemeResources(
                R.color.swipeRefreshLayoutColor1,
                R.color.swipeRefreshLayoutColor2,
                R.color.swipeRefreshLayoutColor3
            )
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(context, R.color.swipeRefreshLayoutBackgroundColor)
            )
            // Pull gestures are routed to onRefresh, which guards against overlapping loads.
            setOnRefreshListener(this@ParcelListFragment)
        }

        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.tool_bar))
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)

        // Both view models are scoped to this fragment. They must be created before setPageView,
        // which passes parcelViewModel to the pages; reading the lateinit field earlier would
        // throw UninitializedPropertyAccessException.
        parcelViewModel= ViewModelProvider(this).get(ParcelViewModel::class.java)
        customsViewModel= ViewModelProvider(this).get(CustomsViewModel::class.java)

        setPageView()
        createPageAdaptors(view.context)
    }

    /**
     * Wires both pages identically, including the same SwipeRefreshLayout, so a refresh shown by
     * either page uses the one spinner.
     */
    private fun setPageView() {

        view!!.findViewById<ParcelListPage>(R.id.receive_page).apply {
            setParcelListAddActionItemClickListener(this@ParcelListFragment)
            setParcelListActionSwipeListener(this@ParcelListFragment)
            setParcelListShowCustomsItemClickListener(this@ParcelListFragment)
            setParcelListShowArchiveItemClickListener(this@ParcelListFragment)
            setSwipeRefreshLayout(view!!.findViewById(R.id.swipe_refresh_layout))
            setViewModel(parcelViewModel)
        }

        view!!.findViewById<ParcelListPage>(R.id.send_page).apply {
            setParcelListAddActionItemClickListener(this@ParcelListFragment)
            setParcelListActionSwipeListener(this@ParcelListFragment)
            setParcelListShowCustomsItemClickListener(this@ParcelListFragment)
            setSwipeRefreshLayout(view!!.findViewById(R.id.swipe_refresh_layout))
            setParcelListShowArchiveItemClickListener(this@ParcelListFragment)
            setViewModel(parcelViewModel)
        }

    }

    /**
     * The pages already exist in the fragment layout; the adapter only returns them.
     * setupWithViewPager builds one tab per adapter page, titled through getPageTitle.
     */
    private fun createPageAdaptors(context: Context) {
        val sendPage = view!!.findViewById<ParcelListPage>(R.id.send_page)
        val receivePage = view!!.findViewById<ParcelListPage>(R.id.receive_page)

        sectionsPagerAdapter = SectionsPagerAdapter(context, sendPage, receivePage)
        view!!.findViewById<ViewPagerCustom>(R.id.viewpager)?.adapter = sectionsPagerAdapter
        view!!.findViewById<TabLayout>(R.id.tablayout)?.setupWithViewPager(view!!.findViewById(R.id.viewpager))
        sectionsPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Request 200 is the add screen started here and 300 carries a details result. 2100 is
     * swallowed without calling super; every other code, including 400 from the archive, goes to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 ->
                if (resultCode == Activity.RESULT_OK) {
                    // With no parcel extra the method returns and the tab stays unchanged.
                    val parcelListItem = data?.getParcelableExtra<ParcelListItem>("parcelListItem") ?: return
                    // SENT maps to page 1 ("from you"); any other direction maps to page 0.
                    val viewPagerItem = if (parcelListItem.direction == ParcelDirection.SENT) 1 else 0
                    view?.findViewById<ViewPagerCustom>(R.id.viewpager)?.currentItem = viewPagerItem
                }
            300 ->
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val parcelListItem = data.getParcelableExtra<ParcelListItem>("parcelListItem") ?: return
                        onOpenDetailsViewResult(
                            parcelListItem,
                            data.getBooleanExtra("parcel_deleted", false),
                            data.getBooleanExtra("key_parcel_added", false),
                            data.getBooleanExtra("change_direction", false),
                            if (data.getStringExtra("key_parcel_list_item_add_direction") == RECEIVE.toString()) RECEIVE else SENT
                        )
                    }
                }
            2100 -> return
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A deleted parcel changes nothing. Otherwise the tab follows the direction from the result
     * extras, not the item's own direction, and the item is inserted into a page only when it was
     * reported as added.
     */
    private fun onOpenDetailsViewResult(parcelListItem: ParcelListItem, isParcelDeleted: Boolean, isParcelAdded: Boolean, isDirectionChanged: Boolean, direction: ParcelDirection) {
        if (isParcelDeleted) {
            return
        }
        val viewPagerItem = if (direction == SENT) 1 else 0
        view?.findViewById<ViewPagerCustom>(R.id.viewpager)?.currentItem = viewPagerItem

        if (!isParcelAdded) {
            return
        }

        when (direction) {
            SENT -> view!!.findViewById<ParcelListPage>(R.id.send_page)!!.addParcel(parcelListItem)
            RECEIVE -> view!!.findViewById<ParcelListPage>(R.id.receive_page)!!.addParcel(parcelListItem)
            else -> {
            }
        }
    }

    /**
     * Reloads on every resume, so the list updates after returning from the add, details or
     * archive screens.
     */
    override fun onResume() {
        super.onResume()
        App.logToSentryBreadcrumbs("NavigationActivity onResume: ")
        loadAndRender()
    }

    override fun onRefresh() {
        // Ignores a second pull while one is running. The flag is cleared when data arrives or
        // the load reports an error.
        if (listSwipeToRefreshInProgress) return
        listSwipeToRefreshInProgress = true

        // Whether this forced mode bypasses the cache is decided by CacheMode.isUseCache inside
        // loadAndRender.
        loadAndRender(CacheMode.FORCE_UPDATE)
    }

    /**
     * The direction travels as a Serializable extra under the same key that onActivityResult reads
     * as a string for request 300.
     */
    private fun startAddParcelActivity(direction: ParcelDirection) {
        val intent = Intent(context, AddParcelActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("key_parcel_list_item_add_direction", direction)
        intent.putExtras(bundle)
        // The result returns through onActivityResult with request code 200.
        startActivityForResult(intent, 200)
    }


    /**
     * Without network it only shows a snackbar saying data may be outdated; the load still runs.
     * The callback has three outcomes: data renders, an error resets the refresh state and shows a
     * dialog, and neither finishes the host activity.
     */
    private fun loadAndRender(cacheMode: CacheMode = CacheMode.NORMAL_UPDATED){
        // Returns early when the fragment is detached, because the network check and the cache
        // decision both need a context.
        val  context = this.context?:return
        if(!Utils.isNetworkAvailable(context)) {
            val rootView = view!!.findViewById<View>(R.id.layout_parcel_list)
            SnackbarUtils.createSnackbar(
                rootView, getString(R.string.error_no_internet_data_outdated_message),
                getString(R.string.close)
            ).show()
        }
        // Computed once and reused in the callback, so the snackbar choice matches the request
        // that was sent.
        val isUseCache  = cacheMode.isUseCache(context)
        if (!isUseCache) {
            // The spinner is shown only for loads that skip the cache; cached loads finish without
            // it.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setRefreshing(true)
        }

        parcelViewModel.getParcelsData(ParcelListQuery(isUseCache)) { dataWrapper ->
            val parcelListData = dataWrapper.data
            val exception = dataWrapper.error
            when{
                parcelListData!= null->{
                    renderParcels(parcelListData)

                    view?.findViewById<CoordinatorLayout>(R.id.layout_parcel_list)?.let { coordinatorLayout ->
                        when {
                            // For a fresh request answered from cache, the parcel message wins. If
                            // both isParcelCached and isCustomTaxesCached are true, only the
                            // parcel-list snackbar appears.
                            !isUseCache && parcelListData.isParcelCached -> SnackbarUtils.createSnackbar(coordinatorLayout, getString(R.string.parcel_list_load_error), getString(R.string.close)).show()
                            !isUseCache && parcelListData.isCustomTaxesCached -> SnackbarUtils.createSnackbar(coordinatorLayout, getString(R.string.parcel_custom_taxes_load_error), getString(R.string.close)).show()
                            else -> null
                        }
                    }
                    Timber.d("Repository NavigationActivity loadParcels done")
                }
                exception != null ->{
                    listSwipeToRefreshInProgress = false
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setRefreshing(false)
                    (activity as? KotlinBaseActivity)?.showErrorDialog(exception, R.string.parcel_list_load_error)
                }

                else ->{
                    // Neither data nor an error is treated as unrecoverable, and the whole host
                    // activity is closed.
                    activity?.finish()
                    Timber.e("Fetching parcels failed without exception")
                }
            }

        }
    }


    /**
     * Both pages receive the same full parcel and customs lists. Resetting the flag and spinner
     * here ends every refresh that produced data.
     */
    private fun renderParcels(parcelListData: ParcelListData) {
        Timber.d("NavigationActivity Repository listPage renderInPage")
        view?.findViewById<ParcelListPage>(R.id.receive_page)?.renderInPage(parcelListData.parcels, parcelListData.customTaxes)
        Timber.d("NavigationActivity Repository sendPage renderInPage")
        view?.findViewById<ParcelListPage>(R.id.send_page)?.renderInPage(parcelListData.parcels, parcelListData.customTaxes)

        listSwipeToRefreshInProgress = false
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setRefreshing(false)
    }


    override fun onParcelListAddActionItemClick(view: View?, direction: ParcelDirection) {
        App.logToFirebaseAndSentryBreadcrumbs("on_add_parcel_button_clicked")
        startAddParcelActivity(direction)
    }

    /**
     * A non-null throwable means the swipe action failed. The row at pos on the visible page is
     * rebound so it snaps back. Pager item 0 selects the receive page and any other item selects
     * the send page. On success the list is reloaded from a forced update.
     */
    override fun onParcelListActionSwipeChanged(t : Throwable?, pos: Int) {
        if(t!=null){
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setRefreshing(false)
            (activity as NavigationActivity).showErrorDialog(t, R.string.parcel_list_load_error)
            val pageId = if (view!!.findViewById<ViewPagerCustom>(R.id.viewpager).currentItem == 0) R.id.receive_page else R.id.send_page
            (view!!.findViewById<ParcelListPage>(pageId)).adapter.notifyItemChanged(pos)
        } else {
            loadAndRender(CacheMode.FORCE_UPDATE)
        }
    }

    override fun onParcelListShowArchiveItemClick() {
        App.logToFirebaseAndSentryBreadcrumbs("on_select_parcel_archive")
        // Request code 400 has no case in onActivityResult and is passed to super.
        startActivityForResult(Intent(context, ArchiveActivity::class.java), 400)
    }

    override fun onParcelListShowCustomsItemClick(customTaxes: List<BeldaTix>){
        // A single custom tax opens its detail view directly. Otherwise, we show the custom tax list.
        val context = context?:return
        App.logToFirebaseAndSentryBreadcrumbs("on_select_customs_payment")
        // An empty list is not size 1, so it opens the list screen with no entries.
        if (customTaxes.size == 1) {
            startActivity(BeldaTixDetailActivity.newIntent(context, customTaxes.first()))
        } else {
            startActivity(BeldaTixListActivity.newIntent(context, customTaxes))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items are inflated before super so the base class sees the full menu.
        inflater.inflate(R.menu.parcel_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_parcel -> {
                // The toolbar action always starts an add in the RECEIVE direction, whatever tab
                // is visible.
                startAddParcelActivity(ParcelDirection.RECEIVE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Pages a fixed pair of views that already exist instead of creating views. Since
     * instantiateItem returns the view itself, isViewFromObject can compare by identity.
     */
    class SectionsPagerAdapter(private val context: Context, private val sendPage: ParcelListPage, private val receivePage: ParcelListPage) : PagerAdapter() {

        /**
         * Position 1 is the send page; every other position falls back to the receive page.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): ParcelListPage {
            return if (position == 1) sendPage else receivePage
        }

        override fun getPageTitle(position: Int): String? {
            // Returns no title when resources are unavailable.
            val resources: Resources? = context.resources ?: return null
            val stringResource: Int = if (position == 1) {
                R.string.from_you
            } else {
                R.string.to_you
            }
            return resources?.getString(stringResource)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Fixed at two, matching the two page views held.
         */
        override fun getCount()= 2

        /**
         * Left empty so the shared page views are never torn down when the pager scrolls away from
         * them.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) { }

        /**
         * Uses the same position mapping as instantiateItem: 1 is SENT, anything else RECEIVE.
         */
        fun getPackageDirection(position: Int): ParcelDirection {
            return if (position == 1) {
                ParcelDirection.SENT
            } else ParcelDirection.RECEIVE
        }

    }


    companion object {

        /**
         * Tag string for identifying this fragment.
         */
        const val PARCEL_LIST_FRAG_TAG = "ParcelListFragment"

        /**
         * Takes no arguments and puts nothing into the fragment's arguments bundle.
         */
        fun newInstance(): ParcelListFragment {
            return ParcelListFragment()
        }
    }

}
