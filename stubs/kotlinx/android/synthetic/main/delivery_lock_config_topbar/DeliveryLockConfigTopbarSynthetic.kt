// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/delivery_lock_config_topbar.xml (import kotlinx.android.synthetic.main.delivery_lock_config_topbar.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.delivery_lock_config_topbar

private fun android.app.Activity.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.app.Activity.apartment_house_toggle get() = findViewById<android.widget.RadioGroup>(idNamed("apartment_house_toggle"))
val android.app.Activity.apartment_option get() = findViewById<android.widget.RadioButton>(idNamed("apartment_option"))
val android.app.Activity.common_front_door_title get() = findViewById<android.widget.TextView>(idNamed("common_front_door_title"))
val android.app.Activity.common_front_door_toggle get() = findViewById<android.widget.RadioGroup>(idNamed("common_front_door_toggle"))
val android.app.Activity.common_front_door_yes get() = findViewById<android.widget.RadioButton>(idNamed("common_front_door_yes"))
val android.app.Activity.confirm_button get() = findViewById<android.widget.Button>(idNamed("confirm_button"))
val android.app.Activity.delivery_point_desc_et get() = findViewById<android.widget.EditText>(idNamed("delivery_point_desc_et"))
val android.app.Activity.delivery_point_name_et get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("delivery_point_name_et"))
val android.app.Activity.floor_et get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("floor_et"))
val android.app.Activity.floor_textview get() = findViewById<android.widget.TextView>(idNamed("floor_textview"))
val android.app.Activity.invalid_dwelling get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("invalid_dwelling"))
val android.app.Activity.lock_name get() = findViewById<android.widget.TextView>(idNamed("lock_name"))
val android.app.Activity.valid_dwelling get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("valid_dwelling"))
