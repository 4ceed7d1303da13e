// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_measure_and_cash_on_delivery.xml (import kotlinx.android.synthetic.main.activity_measure_and_cash_on_delivery.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.activity_measure_and_cash_on_delivery

import kotlinx.android.synthetic.main.SyntheticViews

/**
 * An id the resources lack gives null at run time, where a plugin accessor for a missing id would
 * not compile.
 */
val android.app.Activity.account_number_value get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "account_number_value")
val android.app.Activity.cash_on_delivery_title get() = SyntheticViews.find<android.widget.TextView>(this, "cash_on_delivery_title")
val android.app.Activity.continue_button get() = SyntheticViews.find<android.widget.Button>(this, "continue_button")
val android.app.Activity.error_size_layout get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "error_size_layout")
val android.app.Activity.error_size_message get() = SyntheticViews.find<android.widget.TextView>(this, "error_size_message")
val android.app.Activity.height_value get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "height_value")
val android.app.Activity.length_value get() = SyntheticViews.find<android.widget.EditText>(this, "length_value")
val android.app.Activity.money_transfered_to_account get() = SyntheticViews.find<android.widget.TextView>(this, "money_transfered_to_account")
val android.app.Activity.payment_amount get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "payment_amount")
val android.app.Activity.radio_group get() = SyntheticViews.find<android.widget.RadioGroup>(this, "radio_group")
val android.app.Activity.receiver_pay_freight get() = SyntheticViews.find<android.widget.CheckBox>(this, "receiver_pay_freight")
val android.app.Activity.recipient_pay_for_package_checkbox get() = SyntheticViews.find<android.widget.CheckBox>(this, "recipient_pay_for_package_checkbox")
val android.app.Activity.recipient_pay_for_package_value get() = SyntheticViews.find<android.widget.EditText>(this, "recipient_pay_for_package_value")
val android.app.Activity.volum_layout get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "volum_layout")
val android.app.Activity.width_value get() = SyntheticViews.find<android.widget.EditText>(this, "width_value")
val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, "toolbar")
