// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/archive_activity.xml (import kotlinx.android.synthetic.main.archive_activity.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.archive_activity

private fun android.app.Activity.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.app.Activity.layout_archive_activity get() = findViewById<android.view.View>(idNamed("layout_archive_activity"))
val android.app.Activity.swipe_refresh_archive_layout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(idNamed("swipe_refresh_archive_layout"))
