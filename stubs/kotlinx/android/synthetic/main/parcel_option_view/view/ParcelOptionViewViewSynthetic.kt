// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/parcel_option_view.xml (import kotlinx.android.synthetic.main.parcel_option_view.view.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.parcel_option_view.view

private fun android.view.View.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.view.View.parcel_option_icon get() = findViewById<android.widget.ImageView>(idNamed("parcel_option_icon"))
val android.view.View.parcel_option_message get() = findViewById<android.widget.TextView>(idNamed("parcel_option_message"))
val android.view.View.parcel_option_title get() = findViewById<android.widget.TextView>(idNamed("parcel_option_title"))
