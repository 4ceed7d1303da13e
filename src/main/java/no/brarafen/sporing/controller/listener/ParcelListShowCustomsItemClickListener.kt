/*
 * Declares one callback that receives a list of BeldaTix entries on click.
 */
package no.brarafen.sporing.controller.listener

import no.brarafen.sporing.controller.model.BeldaTix

interface ParcelListShowCustomsItemClickListener {

    fun onParcelListShowCustomsItemClick(customTaxes: List<BeldaTix>)
}
