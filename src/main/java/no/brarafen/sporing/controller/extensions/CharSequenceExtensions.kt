/*
 * A null-safe blank test whose contract lets callers treat the receiver as non-null after a true
 * result.
 */
package no.brarafen.sporing.controller.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return this != null && this.isNotBlank()
}
