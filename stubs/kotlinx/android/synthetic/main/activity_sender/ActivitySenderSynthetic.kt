// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_sender.xml (import kotlinx.android.synthetic.main.activity_sender.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.activity_sender

private fun android.app.Activity.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.app.Activity.sender_address get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("sender_address"))
val android.app.Activity.sender_name get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("sender_name"))
val android.app.Activity.sender_postalcode get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("sender_postalcode"))
val android.app.Activity.sender_postname get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("sender_postname"))
val android.app.Activity.sender_spinner get() = findViewById<android.widget.ProgressBar>(idNamed("sender_spinner"))
val android.app.Activity.warning_box get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("warning_box"))
