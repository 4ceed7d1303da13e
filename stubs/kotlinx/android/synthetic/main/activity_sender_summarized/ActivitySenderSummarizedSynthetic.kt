// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_sender_summarized.xml (import kotlinx.android.synthetic.main.activity_sender_summarized.*): each reads its view by id.
// The ids are looked up by name, as the layouts come through the resource step, not this file.
package kotlinx.android.synthetic.main.activity_sender_summarized

private fun android.app.Activity.idNamed(name: String): Int =
    resources.getIdentifier(name, "id", "no.brarafen.sporing.controller")

val android.app.Activity.delivery_method_layout get() = findViewById<androidx.appcompat.widget.LinearLayoutCompat>(idNamed("delivery_method_layout"))
val android.app.Activity.if_mail_collection get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(idNamed("if_mail_collection"))
val android.app.Activity.put_in_mailbox_text get() = findViewById<android.widget.TextView>(idNamed("put_in_mailbox_text"))
val android.app.Activity.receiver_address_street get() = findViewById<android.widget.TextView>(idNamed("receiver_address_street"))
val android.app.Activity.receiver_name get() = findViewById<android.widget.TextView>(idNamed("receiver_name"))
val android.app.Activity.recipient_will_pay_amount get() = findViewById<android.widget.TextView>(idNamed("recipient_will_pay_amount"))
val android.app.Activity.send_method_desc get() = findViewById<android.widget.TextView>(idNamed("send_method_desc"))
val android.app.Activity.sende_summary_spinner_bottom get() = findViewById<android.widget.ProgressBar>(idNamed("sende_summary_spinner_bottom"))
val android.app.Activity.sender_address_street get() = findViewById<android.widget.TextView>(idNamed("sender_address_street"))
val android.app.Activity.sender_email_tv get() = findViewById<com.google.android.material.textfield.TextInputEditText>(idNamed("sender_email_tv"))
val android.app.Activity.sender_name get() = findViewById<android.widget.TextView>(idNamed("sender_name"))
val android.app.Activity.transfer_to_account get() = findViewById<android.widget.TextView>(idNamed("transfer_to_account"))
