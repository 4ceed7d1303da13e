/*
 * Collects an optional message and a list of field error strings; hasErrors is true when either
 * part carries content.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.extensions.isNotNullOrBlank

class ErrorResponse {
    var message: String? = null
    var errorCode: String? = null
        private set
    var errors: MutableList<String>? = ArrayList()
        private set

    fun addError(fieldError: String) {
        if (errors == null) {
            errors = ArrayList()
        }
        errors!!.add(fieldError)
    }

    val errorCount: Int
        get() = errors!!.size

    fun hasErrors(): Boolean {
        // A blank or null message with a null or empty list counts as no errors.
        return message.isNotNullOrBlank() || errors != null && errors!!.isNotEmpty()
    }
}
