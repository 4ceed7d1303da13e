// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/edit_address_activity.xml (import kotlinx.android.synthetic.main.edit_address_activity.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.edit_address_activity

private fun android.app.Activity.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.app.Activity.city_edittext get() = findViewById<android.widget.EditText>(idNamed("city_edittext"))
val android.app.Activity.postal_code_edittext get() = findViewById<android.widget.EditText>(idNamed("postal_code_edittext"))
val android.app.Activity.streetaddress_edittext get() = findViewById<android.widget.EditText>(idNamed("streetaddress_edittext"))
