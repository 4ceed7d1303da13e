// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/info_message_view.xml (import kotlinx.android.synthetic.main.info_message_view.view.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.info_message_view.view

private fun android.view.View.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.view.View.message_icon_iv get() = findViewById<android.widget.ImageView>(idNamed("message_icon_iv"))
val android.view.View.message_tv get() = findViewById<android.widget.TextView>(idNamed("message_tv"))
val android.view.View.title_tv get() = findViewById<android.widget.TextView>(idNamed("title_tv"))
val android.view.View.top_border_line get() = findViewById<android.view.View>(idNamed("top_border_line"))
