/*
 * Wraps the server's inside-door delivery endpoints (orders, lock profile, lock types, public keys
 * and door codes) as suspend functions. Each function passes an operation label and a client
 * factory built from the Context to ApiUtils.connectAndHandleError, then calls the matching method
 * on that client. Some functions return the call's result directly. Others unwrap a Retrofit
 * Response and throw IllegalStateException when the status or body is not accepted. The door-code
 * upload first encrypts the code with a public key that the caller obtains beforehand.
 */
package no.brarafen.sporing.controller.client

import android.content.Context

import java.util.ArrayList

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.LockTypeResponse
import no.brarafen.sporing.controller.model.OrderInnaforRequest
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.PostDoorCodeRequest
import no.brarafen.sporing.controller.model.PublicKeyModel
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

class InsideDoorClient {

    companion object {

        /**
         * The client's result is returned as is, with no status or body check, unlike the
         * Response-unwrapping functions below.
         */
        suspend fun orderInsideDoor(context: Context, innaforRequest: OrderInnaforRequest) : OrderInnaforResponse = ApiUtils.connectAndHandleError("orderInsideDoor", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}) {
            it.orderInsideDoor(innaforRequest)
        }

        /**
         * Succeeds only on a 2xx status with a non-null body. A 204 reply has a null body, so it
         * throws. The exception is raised inside the block that is passed to
         * connectAndHandleError.
         */
        suspend fun deleteInsideDoorOrder(context: Context, orderId: String): OrderInnaforResponse = ApiUtils.connectAndHandleError("deleteInnaforOrder", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            val response = it.deleteInsideDoorOrder(orderId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                body
            } else {
                throw IllegalStateException("Unsuccessful or missing body in response")
            }
        }

        suspend fun getInsideDoorOrder(context: Context, orderId: String): OrderInnaforResponse = ApiUtils.connectAndHandleError("getInnaforOrder", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            it.getInsideDoorOrder(orderId)
        }

        suspend fun getAllActiveInsideDoorOrders(context: Context): ArrayList<OrderInnaforResponse> = ApiUtils.connectAndHandleError("getAllActiveInnaforOrders", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            it.getAllActiveInsideDoorOrders()
        }

        suspend fun getLockProfile(context: Context): InnaforProfileModel = ApiUtils.connectAndHandleError("getLockProfile", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            it.getLockProfile()
        }

        /**
         * The returned profile is the server's body, not the model that was sent. The same
         * 2xx-and-non-null-body rule as the delete call applies.
         */
        suspend fun updateLockProfile(context: Context, innaforProfileModel: InnaforProfileModel): InnaforProfileModel = ApiUtils.connectAndHandleError("updateLockProfile", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            val response = it.updateLockProfile(innaforProfileModel)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                body
            } else {
                throw IllegalStateException("Unsuccessful or missing body in response")
            }
        }

        suspend fun getLockTypes(context: Context): ArrayList<LockTypeResponse> = ApiUtils.connectAndHandleError("updateLockProfile", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            it.getLockTypes()
        }

        suspend fun getPublicKey(context: Context, orderId: Int, orderLockId: Int): PublicKeyModel = ApiUtils.connectAndHandleError("getPublicKey", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            it.getPublicKey(orderId, orderLockId)
        }

        /**
         * The result type is Void?, which has no instances, so a successful call returns null.
         */
        suspend fun postEncriptedDoorCode(context: Context, publicKey: String, orderId: Int, orderLockId: Int, postDoorCodeRequest: PostDoorCodeRequest): Void? = ApiUtils.connectAndHandleError("postEncriptedDoorCode", {RetrofitClient.getDeliverInsideDoorAuthClient(context)}){
            // The door code is sent RSA-encrypted with the order's public key
            val encriptedDoorCode = App.encryptRSA(publicKey, postDoorCodeRequest.code)
            // Only the code field of postDoorCodeRequest is read. The new request carries the
            // ciphertext together with the orderId and orderLockId parameters.
            val body = PostDoorCodeRequest(encriptedDoorCode, orderId, orderLockId)
            val response = it.postEncriptedDoorCode(orderId, orderLockId, body)
            val response_body = response.body()
            // Only 201 Created counts as success
            if (response.isSuccessful && response.code() == 201) {
                response_body
            } else {
                throw IllegalStateException("Unsuccessful or missing body in response")
            }
        }

    }

}
