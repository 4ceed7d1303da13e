// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/edit_address_activity.xml (import kotlinx.android.synthetic.main.edit_address_activity.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.edit_address_activity

import kotlinx.android.synthetic.main.SyntheticViews

val android.app.Activity.city_edittext get() = SyntheticViews.find<android.widget.EditText>(this, "city_edittext")
val android.app.Activity.postal_code_edittext get() = SyntheticViews.find<android.widget.EditText>(this, "postal_code_edittext")
val android.app.Activity.streetaddress_edittext get() = SyntheticViews.find<android.widget.EditText>(this, "streetaddress_edittext")
