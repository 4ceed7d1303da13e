/*
 * Returns whether this state equals any of the given states, or false when none are passed.
 */
@file:JvmName("FallbackDeliveryStateKt")

package no.brarafen.sporing.controller.model.fallbackDelivery

fun FallbackDeliveryState.isAnyOf(vararg fallbackDeliveryState: FallbackDeliveryState) =
    fallbackDeliveryState.any { it == this }
