// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_digital_stamp_send_from.xml (import kotlinx.android.synthetic.main.activity_digital_stamp_send_from.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.activity_digital_stamp_send_from

import kotlinx.android.synthetic.main.SyntheticViews

/**
 * Each read looks the view up again, while the plugin's accessors kept views already found in a
 * per-activity cache.
 */
val android.app.Activity.price_name get() = SyntheticViews.find<android.widget.TextView>(this, "price_name")
val android.app.Activity.price_value get() = SyntheticViews.find<android.widget.TextView>(this, "price_value")
val android.app.Activity.send_self_text get() = SyntheticViews.find<android.widget.TextView>(this, "send_self_text")
val android.app.Activity.send_self_value get() = SyntheticViews.find<android.widget.TextView>(this, "send_self_value")
val android.app.Activity.sender_address get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_address")
val android.app.Activity.sender_email get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_email")
val android.app.Activity.sender_name get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_name")
val android.app.Activity.sender_postalcode get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_postalcode")
val android.app.Activity.sender_postname get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_postname")
val android.app.Activity.sender_spinner get() = SyntheticViews.find<android.widget.ProgressBar>(this, "sender_spinner")
val android.app.Activity.total_price_value get() = SyntheticViews.find<android.widget.TextView>(this, "total_price_value")
val android.app.Activity.warning_box get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "warning_box")
val android.app.Activity.scrollView get() = SyntheticViews.find<android.widget.ScrollView>(this, "scrollView")
val android.app.Activity.sender_phone_number get() = SyntheticViews.find<no.brarafen.sporing.controller.view.PhoneNumberEditText>(this, "sender_phone_number")
val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, "toolbar")
