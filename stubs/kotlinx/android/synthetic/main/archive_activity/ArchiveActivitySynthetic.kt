// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/archive_activity.xml (import kotlinx.android.synthetic.main.archive_activity.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.archive_activity

import kotlinx.android.synthetic.main.SyntheticViews

val android.app.Activity.layout_archive_activity get() = SyntheticViews.find<android.view.View>(this, "layout_archive_activity")
val android.app.Activity.swipe_refresh_archive_layout get() = SyntheticViews.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, "swipe_refresh_archive_layout")
val android.app.Activity.archive_page get() = SyntheticViews.find<no.brarafen.sporing.controller.view.ParcelListPage>(this, "archive_page")
