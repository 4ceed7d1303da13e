/*
 * Delivery kinds, each naming its database table in dbTableName.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class DeliveryType(
  val dbTableName: String?,
) {
  PIB_DELIVERY(
    dbTableName = "parcel_pib_delivery",
  ),

  PARCEL_BOX_DELIVERY(
    dbTableName = "parcel_parcel_locker_delivery",
  ),

  HOME_DELIVERY(
    dbTableName = "parcel_home_delivery",
  ),

  PARCEL_MACHINE_DELIVERY(
    dbTableName = "parcel_machine_delivery",
  ),

  MAILBOX_DELIVERY(
    dbTableName = "parcel_mailbox_delivery",
  ),

  /**
   * This is the only kind with no table, so callers must handle a null dbTableName.
   */
  UNKNOWN(
    dbTableName = null,
  ),
}
