/*
 * Checks the cash-on-delivery fields of an order and returns one message, or an empty string when
 * every check passes. Each failing check overwrites errorText, so only the last failure is
 * returned. The checks run in order: price, then account number, then message. The account and
 * message checks run only when cod is set, while the price check always runs.
 */
package no.brarafen.sporing.controller.validator

import android.content.Context
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.SendeOrder

class SendeCashOnDeliveryValidator(var context: Context) {

    private val MAX_MESSAGE_LENGTH = 30
    var errorText: String = ""

    fun runValidations(sendeOrder: SendeOrder): String {
        errorText = ""

        // Order matters: an invalid account number replaces an earlier price error in the returned
        // text.
        validateAmount(sendeOrder.price, sendeOrder.codInfo.receiverPayFreight)
        validateAccountNumber(sendeOrder.codInfo.bankAccount, sendeOrder.codInfo.cod)
        // The message-length check receives codInfo.amount.
        validateMessage(sendeOrder.codInfo.amount, sendeOrder.codInfo.cod)

        return errorText
    }

    private fun validateMessage(message: String?, cod: Boolean) {
        if (!cod) return

        if (message == "") {
            errorText = context.getString(R.string.receiver_price_not_filled)
        }

        // A 31-character value sets the length message, and an empty value never reaches it
        // because its length is 0.
        if (message != null && message.length > MAX_MESSAGE_LENGTH) {
            errorText = context.getString(R.string.max_length_words, MAX_MESSAGE_LENGTH.toString())
        }
    }

    private fun validateAmount(amount: Int?, receiverPayFreight: Boolean) {
        // Null or 0 is accepted when the receiver pays freight and otherwise gives the
        // missing-price message, while negative values take the second branch.
        if (amount == null || amount == 0) {
            if (receiverPayFreight) {
                return
            }

            errorText = context.getString(R.string.receiver_price_not_filled)
        } else if (amount <= 0) {
            errorText = context.getString(R.string.reciever_price_negative_number)
        }
    }

    private fun validateAccountNumber(accountNumber: String, cod: Boolean) {
        if (!cod) return

        // Catching the empty string here keeps validMod11 from reading index -1.
        if (accountNumber == "") {
            errorText = context.getString(R.string.account_number_not_filled)
        } else if (!validMod11(accountNumber)) errorText =
            context.getString(R.string.account_number_not_valid)
    }

    // Checks the last digit as a modulus 11 check digit over the preceding digits
    private fun validMod11(cid: String): Boolean {
        val lastNumber = cid[cid.length - 1].toString()
        val weights = listOf(2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7)
        // The characters before the last one must be digits, at most 24 of them. Any other
        // character makes the number invalid, and more than 24 digits makes the weights lookup
        // throw. Example: "1236" takes 3·2+2·3+1·4=16, 16%11=5,
        // 11−5=6, and this matches the final "6".
        if (!cid.substring(0, cid.length - 1).all { it in '0'..'9' }) return false
        // The digits are reversed so the one nearest the check digit gets weight 2, then 3, and so
        // on.
        val weighted = cid.substring(0, cid.length - 1).reversed().mapIndexed { index, c ->
            Integer.parseInt(c.toString()) * weights[index]
        }.sum()
        val mod = 11 - weighted % 11
        // A remainder of 0 gives mod 11, mapped to "0", and a remainder of 1 gives mod 10, mapped
        // to "-", which only a final hyphen can match.
        val checkDigit = when (mod) {
            11 -> "0"
            10 -> "-"
            else -> mod.toString()
        }
        return checkDigit == lastNumber
    }
}
