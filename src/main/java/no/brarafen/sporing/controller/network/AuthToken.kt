package no.brarafen.sporing.controller.network

/** The token pair the app stores after sign-in or refresh; [expiresIn] is in seconds. */
data class AuthToken(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int = 0
)
