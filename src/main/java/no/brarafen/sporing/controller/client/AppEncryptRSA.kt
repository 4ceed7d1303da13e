package no.brarafen.sporing.controller.client

import android.util.Base64
import app.crypto.CipherWrapper
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import no.brarafen.sporing.controller.App

/**
 * Encrypts [data] with the RSA public key the server hands out (Base64 of the X.509 key, PEM
 * header lines allowed) and returns the cipher text Base64 encoded.
 */
fun App.Companion.encryptRSA(publicKey: String, data: String): String {
    val keyText = publicKey.lines().filterNot { it.startsWith("-----") }.joinToString("")
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(keyText, Base64.DEFAULT)))
    return CipherWrapper("RSA/ECB/PKCS1Padding").encrypt(data, key)
}
