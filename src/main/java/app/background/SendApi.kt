/*
 * Wraps the send-a-parcel operations in suspend functions that return Result, so any exception
 * thrown inside becomes a failure value for the caller. Each call site builds a request from a
 * SendOrder or a plain input, passes it to SendOrderApi and returns the response. The order flow
 * runs loadSendData, then loadSendPrice, then initiateOrder, then finishOrder, and finally
 * loadParcelWithProfile, which reads the consignment number from the finish response. loadSendUser
 * supplies the sender, preferring stored details over ones rebuilt from the profile.
 */
package app.background

import android.content.Context
import app.delivery.api.QuabeRaApi
import app.delivery.api.SendOrderApi
import app.parcel.ParcelRepository
import app.parcel.ui.PrireToData
import app.phone.input.TypedPhoneNumber
import app.prefs.SenderInfoStore
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.send.SendData
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendOrderFinishResponse
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendPriceInfo
import no.brarafen.sporing.controller.model.send.SendUser

/**
 * Holds no state; every operation lives in the companion object.
 */
class SendApi {
    companion object {
        suspend fun finishOrder(
            context: Context,
            sendOrder: SendOrder,
        ): Result<SendOrderFinishResponse> = runCatching {
            // The finish response holds the consignment number that loadParcelWithProfile needs
            // afterwards.
            val obj = sendOrder.createSendeFinishObject()
            SendOrderApi.finishOrder(context, obj)
        }

        suspend fun loadSendUser(context: Context): Result<SendUser> = runCatching {
            // Stored sender info wins; otherwise build it from the profile and phone lookup
            SenderInfoStore.getSenderInfo(context) ?: run {
                // A failed profile fetch fails the whole result.
                val userProfile = ProfileService.getProfile(context).getOrThrow()
                // A failed phone lookup is tolerated: getOrNull yields null, and address,
                // postalCode and city then fall back to empty strings.
                val phoneNumberInfo =
                    PhoneNumberInfoRepository.fetchPhoneNumberInfo(
                        context,
                        userProfile.phone.asNational(),
                    ).getOrNull()
                SendUser(
                    name = "${userProfile.firstName} ${userProfile.lastName}",
                    email = userProfile.email.emailAddress,
                    typedPhoneNumber = TypedPhoneNumber(userProfile.phone),
                    address = phoneNumberInfo?.address ?: "",
                    postalCode = phoneNumberInfo?.postalCode ?: "",
                    city = phoneNumberInfo?.city ?: "",
                )
            }
        }

        suspend fun loadParcelWithProfile(
            context: Context,
            sendOrderFinishResponse: SendOrderFinishResponse,
        ): Result<PrireToData> = runCatching {
            val parcelDbQuery = ParcelDbQuery(
                consignmentNumbers = listOf(sendOrderFinishResponse.consignmentNumber)
            )

            val parcelCacheSync = ParcelCacheSync
            // Forcing the cache update first puts the newly bought parcel into the repository
            // before it is queried. If the update fails, getOrThrow fails the result.
            parcelCacheSync.updateParcels(context, CacheMode.FORCE_UPDATE) { update ->
                update.logDebug("getNewlyPurchasedParcel")
            }.getOrThrow()
            val PrireToVersion =
                ParcelRepository.fetchParcels(context, parcelDbQuery)
            // first() throws when no parcel matches the consignment number, which gives a failed
            // Result.
            val parcel = PrireToVersion.first()
            val userProfile =
                ProfileService.getProfile(
                    context,
                    CacheMode.FORCE_CACHE_FALLBACK_UPDATE,
                ).getOrThrow()
            // The last two constructor arguments are left null.
            val prireToData = PrireToData(
                parcel,
                userProfile,
                null,
                null,
            )
            prireToData
        }

        suspend fun lookupPostalCode(
            context: Context,
            postalCode: String,
        ): Result<PostalCodeInfo> = runCatching {
            SendOrderApi.lookupOrder(context, postalCode)
        }

        suspend fun loadSendPrice(
            context: Context,
            sendOrder: SendOrder,
            includeSenderInfoWhenAvailable: Boolean,
        ): Result<SendPrice> = runCatching {
            // The flag picks which SendOrder builder makes the price request, with or without
            // sender details.
            val obj = if (includeSenderInfoWhenAvailable) {
                sendOrder.createSendPriceObject()
            } else {
                sendOrder.createSendPriceObjectWithoutSenderInfo()
            }
            SendOrderApi.fetchPrice(context, obj)
        }

        suspend fun loadSendData(context: Context): Result<SendData> = runCatching {
            // coroutineScope lets the two async calls run at the same time. If either throws, the
            // scope cancels the other and runCatching reports the exception.
            coroutineScope {
                val paymentOptionsTask = async {
                    SendOrderApi.fetchOrderTypes(
                        context,
                    )
                }
                val quabeRaTask = async {
                    QuabeRaApi.fetchConfig(context)
                }
                val allPaymentOptions = paymentOptionsTask.await()
                val quabeRa = quabeRaTask.await()
                // The fetched order types are copied into a mutable list for SendPriceInfo.
                SendData(quabeRa, SendPriceInfo(allPaymentOptions.toMutableList()))
            }
        }

        suspend fun initiateOrder(context: Context, sendOrder: SendOrder): Result<InitiateOrderRB> = runCatching {
            val initiateOrder = sendOrder.createSendeInitiateObject()
            // The response of this call is returned unchanged in the Result.
            val initiateOrderRB = SendOrderApi.initiateOrder(
                context,
                initiateOrder,
            )
            initiateOrderRB
        }
    }
}
