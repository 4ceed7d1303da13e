/*
 * Lists archived parcels with pull-to-refresh and a text filter. setArchivePage creates the view
 * model and fills the page from cached parcels, then loadParcels fetches with the chosen cache
 * mode, keeps only ARCHIVED parcels and closes the activity when none remain. The search text is
 * kept as an extra on the activity's own intent, so onCreateOptionsMenu can restore it and
 * loadParcels can reapply it after every reload. Swipe actions on rows report back through
 * onParcelListActionSwipeChanged, and a successful one forces a fresh load.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.android.synthetic.main.archive_activity.*

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.listener.ParcelListActionSwipeListener
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.ParcelListItems
import no.brarafen.sporing.controller.model.ParcelListQuery
import no.brarafen.sporing.controller.model.ParcelListSectionHeader
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.view.ParcelListPage
import no.brarafen.sporing.controller.viewModel.ParcelViewModel

import timber.log.Timber

/**
 * Activity to show archived parcels
 */
class ArchiveActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    ParcelListActionSwipeListener {

    //region Properties
    private var parcelViewModel: ParcelViewModel? = null
    /**
     * Backed by an extra on the activity's intent rather than by a field, and null until the user
     * has typed a query.
     */
    private var searchQuery: String?
        get() {
            return intent.getStringExtra(SEARCH_QUERY)
        }
        set(value) {
            intent.putExtra(SEARCH_QUERY, value)
        }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.archive_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // setArchivePage creates parcelViewModel, so it must come before loadParcels; otherwise
        // the safe call in loadParcels would silently skip the load.
        setRefreshLayout()
        setArchivePage()
        loadParcels()
    }
    //endregion

    //region Initial view setup
    private fun setRefreshLayout() {
        swipe_refresh_archive_layout.setProgressViewOffset(
            false, resources.getDimensionPixelSize(R.dimen.refresher_offset),
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end))
        swipe_refresh_archive_layout.setColorSchemeResources(
            R.color.swipeRefreshLayoutColor1,
            R.color.swipeRefreshLayoutColor2,
            R.color.swipeRefreshLayoutColor3)
        swipe_refresh_archive_layout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(this, R.color.swipeRefreshLayoutBackgroundColor))
        swipe_refresh_archive_layout.setOnRefreshListener(this)
    }

    private fun setArchivePage() {
        parcelViewModel = ViewModelProvider(this).get(ParcelViewModel::class.java)
        archive_page.setParcelListActionSwipeListener(this)
        archive_page.setSwipeRefreshLayout(swipe_refresh_archive_layout)
        archive_page.setViewModel(parcelViewModel)
        // This renders whatever the cached-only query returns without filtering on status, while
        // loadParcels renders its status-filtered list separately.
        parcelViewModel?.getParcelsData(ParcelListQuery.onlyCachedParcels()) {
            it.data?.parcels?.let {
                archive_page.renderInArchivePage(it)
            }
        }
    }
    //endregion

    //region SearchView / Menu inflation
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.archive_menu, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchViewItem = menu.findItem(R.id.action_filter)
        val searchView = searchViewItem.actionView as SearchView

        searchView.let { view ->
            view.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            // Int.MAX_VALUE removes the default width cap, so the expanded field can span the
            // toolbar.
            view.maxWidth = Int.MAX_VALUE
            //Edit text
            val searchSrcText: EditText = view.findViewById(androidx.appcompat.R.id.search_src_text)
            searchSrcText.setTextColor(ContextCompat.getColor(this, R.color.posten_white))
            searchSrcText.setHintTextColor(ContextCompat.getColor(this, R.color.white_50_transparent))
            //Magnifying glass
            val searchMagIcon: ImageView = view.findViewById(androidx.appcompat.R.id.search_button)
            searchMagIcon.setColorFilter(ContextCompat.getColor(this, R.color.posten_white))
            //Delete text (x)
            val deleteQueryIcon: ImageView = view.findViewById(androidx.appcompat.R.id.search_close_btn)
            deleteQueryIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_close))

            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled, so the SearchView does not perform
                // its default search action for the searchable info set above.
                override fun onQueryTextSubmit(query: String): Boolean {
                    Timber.d("filter onQueryTextSubmit query:%s", query)
                    view.clearFocus()
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    Timber.d("filter onQueryTextChange query:%s", query)
                    // Every keystroke is saved to the intent and fed to the adapter's filter;
                    // returning false leaves any further handling to the SearchView.
                    searchQuery = query
                    archive_page.adapter.filter.filter(query)
                    return false
                }
            })

            // Restores a saved query. The listener is installed above first, so the text change
            // from setQuery re-filters the list, and submitting it only clears focus.
            if (searchQuery.isNotNullOrBlank()) {
                view.clearFocus()
                view.isIconified = false
                menu.findItem(R.id.action_filter).expandActionView()
                view.setQuery(searchQuery, true)
            }

        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region Loading parcels data
    override fun onRefresh() {
        // Without a network the spinner is stopped here and a snackbar is shown, since no load
        // runs whose callback would clear it.
        if (Utils.isNetworkAvailable(this)) {
            loadParcels(CacheMode.FORCE_UPDATE)
        } else {
            swipe_refresh_archive_layout?.isRefreshing = false
            layout_archive_activity?.let {
                showNoInternetSnackbar(it)
            }

        }
    }

    /**
     * NORMAL_UPDATED leaves it to isUseCache whether cached data may serve the request.
     * FORCE_UPDATE is passed after a refresh, after a successful swipe action and after an OK
     * activity result.
     */
    private fun loadParcels(cacheMode: CacheMode = CacheMode.NORMAL_UPDATED) {
        val query = ParcelListQuery(cacheMode.isUseCache(this))
        parcelViewModel?.getParcelsData(query) { result ->
            if (result.error == null) {
                Timber.d("Repository ArchiveActivity loadParcels got response")
                val parcels = ParcelListItems()
                result.data?.parcels?.let {
                    // Only ARCHIVED items are kept: a result of three parcels with one archived
                    // renders a single row.
                    parcels.addAll(it.filter { it.status == ParcelStatus.ARCHIVED })
                }
                if (!parcels.isEmpty()) {
                    archive_page?.renderInArchivePage(parcels)
                    // The stored query is reapplied because the new list replaces the previously
                    // filtered one.
                    if (!Utils.isNullOrBlank(searchQuery)) {
                        archive_page.adapter.filter.filter(searchQuery)
                    }
                } else {
                    // An empty archive closes the activity instead of showing an empty list; this
                    // also happens when the result carried no parcel data.
                    finish()
                }
            } else {
                showError(result.error)
            }
            // Reached on success, on an empty result and on error, so the refresh spinner stops
            // whenever this callback runs.
            swipe_refresh_archive_layout?.isRefreshing = false
        }
    }

    override fun onParcelListActionSwipeChanged(t: Throwable?, pos: Int) {
        // A non-null t means the swipe action failed: the error is shown and the row at pos is
        // rebound so its view matches the unchanged item.
        if (t != null) {
            swipe_refresh_archive_layout?.isRefreshing = false
            showError(t)
            archive_page?.adapter?.notifyItemChanged(pos)
        } else {
            loadParcels(CacheMode.FORCE_UPDATE)
        }
    }
    //endregion

    //region Activity result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying a parcelListItem extra is acted on. The cached list is
        // checked for any item in the ARCHIVED section, forcing a reload if one exists and closing
        // the activity otherwise.
        if (resultCode == Activity.RESULT_OK && data?.hasExtra("parcelListItem") == true) {
            parcelViewModel?.getParcelsData(ParcelListQuery.onlyCachedParcels()) { parcelsData ->
                if (parcelsData.data?.parcels?.any { item -> item.sectionHeader == ParcelListSectionHeader.ARCHIVED } == true) {
                    loadParcels(CacheMode.FORCE_UPDATE)
                } else {
                    finish()
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Extra key under which searchQuery is stored on the activity's intent.
         */
        private const val SEARCH_QUERY = "searchQuery"
    }
}
