/*
 * Reads the ParcelItem extra and fills the content layout from it; if the extra is missing, the
 * screen closes before anything is shown. The regular hours appear as one row per day when the
 * list has entries, and otherwise as the single default text. Temporary hours get their own
 * section with its comment, but only when present and not expired. addOpeningHours only appends
 * rows and never clears a layout.
 */
package no.brarafen.sporing.controller.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.time.format.TextStyle
import java.util.Locale
import no.brarafen.sporing.controller.databinding.ParcelPickupPointActivityBinding
import no.brarafen.sporing.controller.databinding.ParcelPickupPointContentBinding
import no.brarafen.sporing.controller.model.parcel.OpeningHours
import no.brarafen.sporing.controller.model.parcel.ParcelItem

/**
 * The pickup point of a parcel: name, address, description and opening hours, with temporary
 * opening hours when the point has them. ParcelDetailActivity opens it with the parcel (a Parcelable ParcelItem) under
 * "parcelListItem".
 */
class ParcelPickupPointActivity : AppCompatActivity() {

    private lateinit var binding: ParcelPickupPointActivityBinding
    private lateinit var content: ParcelPickupPointContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParcelPickupPointActivityBinding.inflate(layoutInflater)
        // The content is attached inside binding.root, so setContentView on the root shows both.
        content = ParcelPickupPointContentBinding.inflate(layoutInflater, binding.root, true)
        setContentView(binding.root)

        // From API 33 the typed getParcelableExtra is used, and below that the deprecated untyped
        // one.
        val parcelListItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(KEY_PARCEL_LIST_ITEM, ParcelItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ParcelItem>(KEY_PARCEL_LIST_ITEM)
        } ?: run {
            // Returning here skips showPickupPoint, so no view is filled for a missing extra.
            finish()
            return
        }
        showPickupPoint(parcelListItem)
    }

    private fun showPickupPoint(parcel: ParcelItem) {
        title = parcel.pickupPointName
        content.pickupPointTitleTextview.text = parcel.pickupPointName
        content.pickupPointAddressTextview.text = parcel.pickupPointAddress
        content.pickupPointStatusTextview.text = parcel.pickupPointDescription.orEmpty()
        content.pickupPointStatusTextview.visibility =
            if (parcel.pickupPointDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A null list counts as empty, so the default text is shown instead of rows.
        val openingHours = parcel.pickupPointOpeningHoursArray.orEmpty()
        content.openingHoursDefaultString.text = parcel.pickupPointOpeningHours
        // Example: an empty list shows the default text and adds no rows, while three entries hide
        // it and add three rows.
        content.openingHoursDefaultString.visibility = if (openingHours.isEmpty()) View.VISIBLE else View.GONE
        addOpeningHours(content.openingHoursListLayout, openingHours)

        // Temporary opening hours that have run out are not shown.
        val temporary = parcel.pickupPointTemporaryOpeningHours?.takeUnless { it.isExpired() }
        // Rows for temporary hours go into this same layout, so hiding it also hides them.
        content.specialOpeningHoursLayout.visibility = if (temporary == null) View.GONE else View.VISIBLE
        if (temporary != null) {
            content.temporaryOpeningHoursTextView.text = temporary.comment.orEmpty()
            addOpeningHours(content.specialOpeningHoursLayout, temporary.openingHours.orEmpty())
        }
    }

    private fun addOpeningHours(layout: android.widget.LinearLayout, openingHours: List<OpeningHours>) {
        openingHours.forEach {
            // The full day name follows the device locale, giving a row such as "Monday 08:00 -
            // 16:00" in an English locale when the times print that way.
            val day = it.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            layout.addView(TextView(this).apply { text = "$day ${it.opensAt} - ${it.closesAt}" })
        }
    }

    companion object {
        /**
         * The sender must put the parcel under exactly this key.
         */
        const val KEY_PARCEL_LIST_ITEM = "parcelListItem"
    }
}
