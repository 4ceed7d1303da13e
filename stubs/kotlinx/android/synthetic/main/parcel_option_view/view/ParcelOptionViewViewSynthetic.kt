// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/parcel_option_view.xml (import kotlinx.android.synthetic.main.parcel_option_view.view.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.parcel_option_view.view

import kotlinx.android.synthetic.main.SyntheticViews

val android.view.View.parcel_option_icon get() = SyntheticViews.find<android.widget.ImageView>(this, "parcel_option_icon")
val android.view.View.parcel_option_message get() = SyntheticViews.find<android.widget.TextView>(this, "parcel_option_message")
val android.view.View.parcel_option_title get() = SyntheticViews.find<android.widget.TextView>(this, "parcel_option_title")
