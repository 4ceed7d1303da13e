package no.brarafen.sporing.controller.extensions

import retrofit2.Response

/** True for an HTTP 200 that carries a body. */
fun <T> Response<T>.is200WithData(): Boolean = code() == 200 && body() != null
