@file:JvmName("DeliveryKt")

package no.brarafen.sporing.controller.model.parcel.elements

import android.content.Context
import controller.extensions.formatRelativeDate
import controller.extensions.isToday
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/** Returns the start of the delivery window if known, else the delivery date. */
fun deliveryDate(delivery: Delivery?): ZonedDateTime? {
  return delivery?.deliveryTime?.deliveryWindow?.start ?: delivery?.deliveryTime?.date
}

fun PickUpPointDelivery?.getRelativeLatestPickupDate(context: Context): String {
  // A null receiver and a missing deadline both give "-".
  return this?.deadlineDate?.formatRelativeDate(context, true) ?: "-"
}

/** Checks if [this] is an instance of any of [types]. */
fun Delivery?.isAnyOf(vararg types: KClass<*>): Boolean {
  // A null receiver is an instance of no type, so this gives false; an empty types list also gives
  // false.
  return types.any { type -> type.isInstance(this) }
}

fun Delivery?.isToday(): Boolean {
  // False when neither a window start nor a date is known.
  return deliveryDate(this)?.isToday() == true
}
