// Stands in for the view accessors that the retired kotlin-android-extensions compiler plugin
// generated from layout/activity_sender_summarized.xml (import kotlinx.android.synthetic.main.activity_sender_summarized.*): each reads its view by id.
// The ids are looked up by name (SyntheticViews), as the layouts come through the resource step.
package kotlinx.android.synthetic.main.activity_sender_summarized

import kotlinx.android.synthetic.main.SyntheticViews

/**
 * Each access looks the id up by name and calls findViewById again, where the plugin kept views it
 * had found in a per-activity cache.
 */
val android.app.Activity.delivery_method_layout get() = SyntheticViews.find<androidx.appcompat.widget.LinearLayoutCompat>(this, "delivery_method_layout")
val android.app.Activity.if_mail_collection get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, "if_mail_collection")
val android.app.Activity.put_in_mailbox_text get() = SyntheticViews.find<android.widget.TextView>(this, "put_in_mailbox_text")
val android.app.Activity.receiver_address_street get() = SyntheticViews.find<android.widget.TextView>(this, "receiver_address_street")
val android.app.Activity.receiver_name get() = SyntheticViews.find<android.widget.TextView>(this, "receiver_name")
val android.app.Activity.recipient_will_pay_amount get() = SyntheticViews.find<android.widget.TextView>(this, "recipient_will_pay_amount")
val android.app.Activity.send_method_desc get() = SyntheticViews.find<android.widget.TextView>(this, "send_method_desc")
val android.app.Activity.sende_summary_spinner_bottom get() = SyntheticViews.find<android.widget.ProgressBar>(this, "sende_summary_spinner_bottom")
val android.app.Activity.sender_address_street get() = SyntheticViews.find<android.widget.TextView>(this, "sender_address_street")
val android.app.Activity.sender_email_tv get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, "sender_email_tv")
val android.app.Activity.sender_name get() = SyntheticViews.find<android.widget.TextView>(this, "sender_name")
val android.app.Activity.transfer_to_account get() = SyntheticViews.find<android.widget.TextView>(this, "transfer_to_account")
val android.app.Activity.form_of_payment_summary get() = SyntheticViews.find<no.brarafen.sporing.controller.view.FormOfPaymentSummaryView>(this, "form_of_payment_summary")
val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, "toolbar")
