/*
 * Holds a public key string alongside its uniquePostenId, with no logic.
 */
package no.brarafen.sporing.controller.model

data class PublicKeyModel(val publicKey: String, val uniquePostenId: String)
