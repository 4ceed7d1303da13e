/*
 * Pairs each customs charge status with the string resource id used to display it.
 */
package no.brarafen.sporing.controller.model.beldaTix

import no.brarafen.sporing.R

enum class BeldaTixStatus(val statusResId: Int){
    OPEN(R.string.customs_tax_status_open),
    PAID(R.string.customs_tax_status_paid),
    REFUNDED(R.string.customs_tax_status_refunded),
    UNKNOWN(R.string.customs_tax_status_unknown)
}
