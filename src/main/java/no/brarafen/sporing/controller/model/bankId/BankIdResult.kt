/*
 * Lists the three outcomes a BankId authentication attempt can report.
 */
package no.brarafen.sporing.controller.model.bankId

enum class BankIdResult {
    SUCCESS, CANCELED, ERROR;

    companion object {
        val TAG: String = BankIdResult::class.java.simpleName
    }
}
