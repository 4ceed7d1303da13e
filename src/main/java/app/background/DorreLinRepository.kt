/*
 * Builds the pickup address for a return, reserves and orders a return mailbox, and saves an
 * edited address. Every call is wrapped in runCatching, so a thrown error comes back as a failed
 * Result. The address fetch reads the stored sender info first, and updateUserAddress writes to
 * that same store, so a saved address is returned by later fetches.
 */
package app.background

import android.content.Context
import app.delivery.api.ReturnMailboxApi
import app.phone.input.TypedPhoneNumber
import app.prefs.SenderInfoStore
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress
import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation
import no.brarafen.sporing.controller.model.dorreLin.ReturnPickupDetails
import no.brarafen.sporing.controller.model.send.SendUser

class DorreLinRepository {
    companion object {
        suspend fun fetchPickUpAddress(context: Context): Result<PickUpPointAddress> = runCatching {
            SenderInfoStore.getSenderInfo(context)?.let {
                return@runCatching PickUpPointAddress(
                    name = it.name,
                    address = it.address,
                    postalCode = it.postalCode,
                    postalCity = it.city,
                )
            }

            // Without stored sender info, use the profile and a lookup of its phone number
            val profile = ProfileService.getProfile(context).getOrThrow()
            // These stay null unless the phone lookup succeeds. A failed lookup is ignored, and
            // orEmpty below fills the fields, so the result still succeeds with only the profile
            // name filled in.
            var address: String? = null
            var postalCode: String? = null
            var city: String? = null

            PhoneNumberInfoRepository.fetchPhoneNumberInfo(context, profile.phone.asNational()).onSuccess {
                address = it.address
                postalCode = it.postalCode
                city = it.city
            }

            PickUpPointAddress(
                name = profile.getName(),
                address = address.orEmpty(),
                postalCode = postalCode.orEmpty(),
                postalCity = city.orEmpty(),
            )
        }

        /**
         * Reserving uses the coordinates exactly as the caller passes them, as strings.
         */
        suspend fun fetchReturnPickupDetails(context: Context, lon: String, lat: String): Result<ReturnPickupDetails> = runCatching {
            ReturnMailboxApi.reserveMailbox(context, lon, lat)
        }

        suspend fun orderReturnMailbox(context: Context, reservation: ReturnMailboxReservation): Result<Unit> = runCatching {
            ReturnMailboxApi.submitReservation(context, reservation)
            // This runs only if the submit call returns without throwing. Because of getOrThrow, a
            // failed forced refresh fails the whole result even though the reservation was already
            // submitted.
            ParcelCacheSync.updateParcels(context, CacheMode.FORCE_UPDATE) { status ->
                status.logDebug("orderReturnMailbox")
            }.getOrThrow()
        }

        suspend fun updateUserAddress(context: Context, address: PickUpPointAddress): Result<Unit> = runCatching {
            // The stored email and phone number are kept. If nothing is stored yet, email becomes
            // null and the phone is a new TypedPhoneNumber().
            val sendUser = SenderInfoStore.getSenderInfo(context)

            SenderInfoStore.setSenderInfo(
                context,
                SendUser(
                    name = address.name,
                    email = sendUser?.email,
                    typedPhoneNumber = sendUser?.typedPhoneNumber ?: TypedPhoneNumber(),
                    address = address.address,
                    postalCode = address.postalCode,
                    city = address.postalCity,
                )
            )
        }
    }
}
