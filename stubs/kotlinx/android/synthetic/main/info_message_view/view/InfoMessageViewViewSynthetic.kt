// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/info_message_view.xml (import kotlinx.android.synthetic.main.info_message_view.view.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.info_message_view.view

import kotlinx.android.synthetic.main.SyntheticViews

val android.view.View.message_icon_iv get() = SyntheticViews.find<android.widget.ImageView>(this, "message_icon_iv")
val android.view.View.message_tv get() = SyntheticViews.find<android.widget.TextView>(this, "message_tv")
val android.view.View.title_tv get() = SyntheticViews.find<android.widget.TextView>(this, "title_tv")
val android.view.View.top_border_line get() = SyntheticViews.find<android.view.View>(this, "top_border_line")
