/*
 * Collects every problem with a person's name, address, city and postal code into one
 * ErrorResponse, without stopping at the first failure. Both entry points reset the shared
 * errorText field and then run verifyPerson and verifyAdditional, whose helpers append to that
 * same object. The request-based entry point first builds a User from the pickup and user
 * requests. If the name or address is missing, it returns at once with that single error. The
 * helpers dereference errorText with !!, so they rely on a run having set it first.
 */
package no.brarafen.sporing.controller.validator

import android.content.Context
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.ErrorResponse
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.PickupOrderRequest
import no.brarafen.sporing.controller.model.User
import no.brarafen.sporing.controller.model.UserRequest

class PersonValidator(var context: Context) {

    /**
     * Replaced with a fresh ErrorResponse at the start of each run, so errors from an earlier call
     * are never carried over.
     */
    var errorText: ErrorResponse? = null
    /**
     * Shared cap for name, city and address, and the number quoted in the message: 35 characters
     * pass, 36 add an error.
     */
    val addressMaxLength: Int = 35

    /**
     * Verifies that the person is valid
     * @param person The person checked
     * @return errorText An object containing the errors if any
     */
    fun runValidations(person: User): ErrorResponse {
        errorText = ErrorResponse()

        // For a non-null User this check passes, so all the remaining checks run.
        if (verifyNotNull(context.getString(R.string.info), person)) {
            verifyPerson(person)
            // errorText was set just above, so this block runs, and verifyAdditional writes into
            // the same object through its errors parameter.
            errorText?.let { verifyAdditional(it, person) }
        }
        // Returns the object created at the start of this call, holding every error appended since
        // then.
        return errorText as ErrorResponse
    }

    fun runValidations(pickupOrderRequest: PickupOrderRequest?, userRequest: UserRequest?): ErrorResponse {
        // A missing request or name returns only the name error, so no address or postal code
        // check runs.
        val userName = userRequest?.name ?: run {
            return ErrorResponse().apply {
                addError(context.getString(R.string.must_fill_out, context.getString(R.string.name)))
            }
        }
        // After the elvis returns, userRequest is smart-cast to non-null, so email and phone are
        // read directly.
        val userEmail = userRequest.email
        val userPhone = userRequest.phone
        val address = pickupOrderRequest?.address ?: run {
            return ErrorResponse().apply {
                addError(context.getString(R.string.must_fill_out, context.getString(R.string.address)))
            }
        }
        val postalCode = pickupOrderRequest.postalCode
        val postalName = pickupOrderRequest.city
        // Email and phone go into the User, but the checks that follow read only the name, city,
        // address and postal code.
        return runValidationsWithEmail(User(userName, userEmail, userPhone, address, postalCode, postalName))
    }

    private fun runValidationsWithEmail(person: User): ErrorResponse {
        errorText = ErrorResponse()

        if (verifyNotNull(context.getString(R.string.info), person)) {
            verifyPerson(person)
            errorText?.let { verifyAdditional(it, person) }
        }
        return errorText as ErrorResponse
    }

    private fun verifyAdditional(errors: ErrorResponse, user: User) {
        // The address is passed as the third argument, so the postal name check runs on
        // user.address.
        verifyPostalCodeForNorgespakke(
            errors,
            user.postalCode,
            user.address
        )
    }

    private fun verifyPerson(person: User) {
        // Each field gets a presence check and a length check, so one field can add two errors to
        // the list.
        verifyHasValue(errorText!!, context.getString(R.string.name), person.name)
        verifyLength(person.name.length)

        // The city value is reported under the address label.
        verifyHasValue(errorText!!, context.getString(R.string.address), person.city)
        verifyHasValue(errorText!!, context.getString(R.string.address), person.address)
        verifyLength(person.city.length)
        verifyLength(person.address.length)
    }

    private fun verifyPostalCodeForNorgespakke(errors: ErrorResponse, postalCode: String, city: String) {
        // A blank postal code adds both the must-fill-out error and the invalid postal code error
        // from the next call.
        verifyHasValue(errorText!!, context.getString(R.string.postal_code_hint), postalCode)
        verifyPostalCode(errors, postalCode)
        verifyPostalName(errors, city)
    }

    /**
     * Does not touch errorText, and a null number is skipped, so only a non-null number that is
     * invalid for Norway adds an error.
     */
    fun verifyValidPhoneNumber(errors: ErrorResponse, phoneNumber: PhoneNumber?) {
        if (phoneNumber != null && !phoneNumber.isValidForRegion(PhoneNumber.REGION_NO)) {
            errors.addError(context.getString(R.string.not_valid_phone_number))
        }
    }

    private fun verifyPostalCode(errors: ErrorResponse, postalCode: String) {
        // toInt runs only after the length and digit checks. A four-character value with a non-digit
        // is reported as invalid, and leading zeros are fine ("0150" becomes 150).
        if (postalCode.isNullOrBlank() || postalCode.length != 4 || !postalCode.all { it.isDigit() }) {
            errors.addError(context.getString(R.string.invalid_postal_code))
        } else if (postalCode.toInt() == 8099) {
            errors.addError(context.getString(R.string.jan_mayen_error))
        }
    }

    private fun verifyPostalName(errors: ErrorResponse, postalName: String) {
        // A blank value adds the invalid postal code message rather than a message naming the
        // field.
        if (postalName.isNullOrBlank()) {
            errors.addError(context.getString(R.string.invalid_postal_code))
        }
    }

    private fun verifyHasValue(errorText: ErrorResponse, fieldname: String, fieldValue: String?) {
        // Whitespace-only values count as missing, so "   " adds the must-fill-out error.
        if (fieldValue == null || fieldValue.trim().isEmpty()) {
            errorText.addError(context.getString(R.string.must_fill_out,fieldname))
        }
    }

    private fun verifyLength(length: Int) {
        if (length > addressMaxLength) {
            errorText!!.addError(context.getString(R.string.max_length_words, addressMaxLength.toString()))
        }
    }

    private fun verifyNotNull(fieldname: String, value: Any?): Boolean {
        // Returning false lets the callers skip every other check for this person.
        if (value == null) {
            errorText!!.addError(context.getString(R.string.cant_be_empty, fieldname))
            return false
        }
        return true
    }
}
