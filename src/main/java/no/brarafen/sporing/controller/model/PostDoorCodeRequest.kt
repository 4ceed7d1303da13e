/*
 * Holds a door code plus order and lock ids; with Expose-only Gson, only code maps to JSON.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.Expose

data class PostDoorCodeRequest(@Expose(serialize = true, deserialize = true) val code: String,
                               @Expose(serialize = false, deserialize = false) val orderId: Int,
                               @Expose(serialize = false, deserialize = false) val orderLockId: Int)
