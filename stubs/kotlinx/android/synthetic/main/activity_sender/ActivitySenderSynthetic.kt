// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_sender.xml (import kotlinx.android.synthetic.main.activity_sender.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.activity_sender

import kotlinx.android.synthetic.main.SyntheticViews

val android.app.Activity.sender_address get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_address")
val android.app.Activity.sender_name get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_name")
val android.app.Activity.sender_postalcode get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_postalcode")
val android.app.Activity.sender_postname get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_postname")
val android.app.Activity.sender_spinner get() = SyntheticViews.find<android.widget.ProgressBar>(this, "sender_spinner")
val android.app.Activity.warning_box get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "warning_box")
val android.app.Activity.sender_phone_number get() = SyntheticViews.find<no.brarafen.sporing.controller.view.PhoneNumberEditText>(this, "sender_phone_number")
val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, "toolbar")
val android.app.Activity.scrollView get() = SyntheticViews.find<android.widget.ScrollView>(this, "scrollView")
