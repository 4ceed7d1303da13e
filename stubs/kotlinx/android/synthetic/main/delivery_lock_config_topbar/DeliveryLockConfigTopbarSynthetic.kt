// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/delivery_lock_config_topbar.xml (import kotlinx.android.synthetic.main.delivery_lock_config_topbar.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.delivery_lock_config_topbar

import kotlinx.android.synthetic.main.SyntheticViews

/**
 * A name with no matching id in the app package gives null here; the plugin referred to the
 * generated id directly, so such a name could not build.
 */
val android.app.Activity.apartment_house_toggle get() = SyntheticViews.find<android.widget.RadioGroup>(this, "apartment_house_toggle")
val android.app.Activity.apartment_option get() = SyntheticViews.find<android.widget.RadioButton>(this, "apartment_option")
val android.app.Activity.common_front_door_title get() = SyntheticViews.find<android.widget.TextView>(this, "common_front_door_title")
val android.app.Activity.common_front_door_toggle get() = SyntheticViews.find<android.widget.RadioGroup>(this, "common_front_door_toggle")
val android.app.Activity.common_front_door_yes get() = SyntheticViews.find<android.widget.RadioButton>(this, "common_front_door_yes")
val android.app.Activity.confirm_button get() = SyntheticViews.find<android.widget.Button>(this, "confirm_button")
val android.app.Activity.delivery_point_desc_et get() = SyntheticViews.find<android.widget.EditText>(this, "delivery_point_desc_et")
val android.app.Activity.delivery_point_name_et get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "delivery_point_name_et")
val android.app.Activity.floor_et get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "floor_et")
val android.app.Activity.floor_textview get() = SyntheticViews.find<android.widget.TextView>(this, "floor_textview")
val android.app.Activity.invalid_dwelling get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "invalid_dwelling")
val android.app.Activity.lock_name get() = SyntheticViews.find<android.widget.TextView>(this, "lock_name")
val android.app.Activity.valid_dwelling get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "valid_dwelling")
val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, "toolbar")
val android.app.Activity.spinner get() = SyntheticViews.find<android.widget.ProgressBar>(this, "spinner")
