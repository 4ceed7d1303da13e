/*
 * Shows a list of delivery days in a RecyclerView, with each row rendered by a
 * DeliveryInfoPopupViewHolder that receives this adapter and the MbhListener. Callers may replace
 * deliveryDays and then call refreshList to redraw every row.
 */
package no.brarafen.sporing.controller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.holders.DeliveryInfoPopupViewHolder
import no.brarafen.sporing.controller.listener.MbhListener
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay

import timber.log.Timber

class MbhAdapter(
    var deliveryDays: List<DeliveryDay>?,
    val alertDialog: AlertDialog?,
    private val mbhListener: MbhListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list is rejected at construction with IllegalStateException. Later code still
     * null-checks because the property is a var and can be reassigned.
     */
    init {
        if (deliveryDays == null) {
            throw IllegalStateException()
        }
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryInfoPopupViewHolder {
        try {
            val inflater = LayoutInflater.from(parent.context)
            return DeliveryInfoPopupViewHolder(inflater.inflate(R.layout.card_list_item_ll, parent, false), this, mbhListener)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            throw e
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryInfoPopupViewHolder).let { deliverInfoPopupViewHolder ->
            deliveryDays?.let { deliveryDayList ->
                deliveryDayList[position]?.let {
                    deliverInfoPopupViewHolder.render(it, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        deliveryDays?.let { return it.size }
        return 0
    }
}
