/*
 * Draws a locker's compartments as size-specific images, tinted to show which one holds the parcel
 * and the state of the connection. onBindViewHolder picks the image from the compartment size,
 * then picks the tint from connectionState and from whether the compartment id equals
 * parcelInCompartmentId. passConnectionStateInCallback stores a new state and redraws only the
 * parcel's row.
 */
package no.brarafen.sporing.controller.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.SydaTixResizableImageView
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixBottomSheet.LayoutChange
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.SydaTixBottomSheet.SydaTixPassConnectionStateInterface
import no.brarafen.sporing.controller.model.Compartment

class SydaTixLockerAdapter(val context: Context, private val compartments: List<Compartment>, private val parcelInCompartmentId: Int) : RecyclerView.Adapter<SydaTixLockerAdapter.ViewHolder>(), SydaTixPassConnectionStateInterface {
    /**
     * The initial CONNECTING state falls under the else branch below, so before any callback the
     * parcel compartment shows the primary colour.
     */
    private var connectionState: LayoutChange = LayoutChange.CONNECTING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sydatix_locker_row_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If no drawable is found, the row keeps whatever image it was bound with before.
        var drawable = drawableForCompartment(compartments[position]) ?: return

        val hasParcelInCompartment = compartments[position].compartmentId == parcelInCompartmentId
        // Only CONNECTIONFAILED changes the parcel compartment's colour, turning it yellow as a
        // warning; every other state uses the primary colour. Compartments without the parcel are
        // light gray in every state.
        val colorResId =
            when (connectionState) {
                LayoutChange.CONNECTED -> {
                    if(hasParcelInCompartment) R.color.posten_primary else R.color.posten_gray_lighter
                }
                LayoutChange.OPENDOOR->{
                    if(hasParcelInCompartment) R.color.posten_primary else R.color.posten_gray_lighter
                }
                LayoutChange.DOORISOPEN ->{
                    if(hasParcelInCompartment) R.color.posten_primary else R.color.posten_gray_lighter
                }
                LayoutChange.CONNECTIONFAILED -> {
                    if(hasParcelInCompartment) R.color.posten_yellow_warning else R.color.posten_gray_lighter
                }
                else -> { if(hasParcelInCompartment) R.color.posten_primary else R.color.posten_gray_lighter }
            }
        // MULTIPLY blends the chosen colour with the drawable's own pixels, so the image keeps its
        // shading while taking on the tint.
        drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context,colorResId), PorterDuff.Mode.MULTIPLY)
        holder.imgViewLocker.setImageDrawable(drawable)
        holder.imgViewLocker.invalidate()
    }


    override fun getItemCount(): Int {
        return compartments.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgViewLocker: SydaTixResizableImageView = itemView.findViewById(R.id.lockerImage)
    }

    private fun drawableForCompartment(compartment: Compartment): Drawable? {
        // Size is matched case-insensitively using the default locale, so "Large" gives the large
        // image. Any other text gives the small image.
        val resId = when (compartment.size.lowercase(Locale.getDefault())) {
            "large" -> R.drawable.swip_large_compartment
            "medium" -> R.drawable.swip_medium_compartment
            else -> R.drawable.swip_small_compartment
        }

        return ContextCompat.getDrawable(context, resId)
    }

    override fun passConnectionStateInCallback(connectionStat: LayoutChange) {
        connectionState = connectionStat
        // Collects the indexes of every compartment whose id matches the parcel's and refreshes
        // only those rows. The other rows are gray in every state, so they need no redraw.
        compartments.mapIndexed { index, compartment ->
            if(compartment.compartmentId == parcelInCompartmentId){
                index
            }else null
        }.filterNotNull().forEach { notifyItemChanged(it) }
    }
}
