/*
 * Holds one lock entry of an order as immutable values; the data class generates equality and
 * copy.
 */
package no.brarafen.sporing.controller.model

data class OrderLock(
    val created: String,
    val description: String,
    val doorTypeId: Int,
    val floor: Int,
    val hasCode: Boolean,
    val index: Int,
    val integrated: Boolean,
    val lockTypeId: Int,
    val orderLockId: Int,
    val requestId: String,
    val title: String
)
