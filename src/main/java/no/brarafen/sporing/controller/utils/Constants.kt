/*
 * HTTP status codes and small string pieces, such as a space and a colon, for building response
 * messages.
 */
package no.brarafen.sporing.controller.utils

object Constants {

  object HTTP_CODES {

    // SUCCESS RESPONSE CODE
    const val HTTP_SUCCESS_CODE_200 = 200

    // Error response code
    const val HTTP_ERROR_CODE_400 = 400

    const val HTTP_ERROR_CODE_500 = 500
  }

  const val RESPONSE_CODE_STRING = "response.code"
  const val SPACE_STRING = " "
  const val COLON_SYMBOL = ":"
}
