// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_measure_and_cash_on_delivery.xml (import kotlinx.android.synthetic.main.activity_measure_and_cash_on_delivery.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.activity_measure_and_cash_on_delivery

private fun android.app.Activity.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.app.Activity.account_number_value get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("account_number_value"))
val android.app.Activity.cash_on_delivery_title get() = findViewById<android.widget.TextView>(idNamed("cash_on_delivery_title"))
val android.app.Activity.continue_button get() = findViewById<android.widget.Button>(idNamed("continue_button"))
val android.app.Activity.error_size_layout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("error_size_layout"))
val android.app.Activity.error_size_message get() = findViewById<android.widget.TextView>(idNamed("error_size_message"))
val android.app.Activity.height_value get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("height_value"))
val android.app.Activity.length_value get() = findViewById<android.widget.EditText>(idNamed("length_value"))
val android.app.Activity.money_transfered_to_account get() = findViewById<android.widget.TextView>(idNamed("money_transfered_to_account"))
val android.app.Activity.payment_amount get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("payment_amount"))
val android.app.Activity.radio_group get() = findViewById<android.widget.RadioGroup>(idNamed("radio_group"))
val android.app.Activity.receiver_pay_freight get() = findViewById<android.widget.CheckBox>(idNamed("receiver_pay_freight"))
val android.app.Activity.recipient_pay_for_package_checkbox get() = findViewById<android.widget.CheckBox>(idNamed("recipient_pay_for_package_checkbox"))
val android.app.Activity.recipient_pay_for_package_value get() = findViewById<android.widget.EditText>(idNamed("recipient_pay_for_package_value"))
val android.app.Activity.volum_layout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("volum_layout"))
val android.app.Activity.width_value get() = findViewById<android.widget.EditText>(idNamed("width_value"))
