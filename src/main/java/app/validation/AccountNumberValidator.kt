package app.validation

/**
 * A Norwegian bank account number: eleven digits (written with or without spaces or dots) whose
 * last digit is the modulus 11 check digit of the first ten.
 */
object AccountNumberValidator {
    private val weights = intArrayOf(5, 4, 3, 2, 7, 6, 5, 4, 3, 2)

    fun isValid(accountNumber: String): Boolean {
        val digits = accountNumber.filterNot { it.isWhitespace() || it == '.' }
        if (digits.length != 11 || !digits.all { it.isDigit() }) return false
        val sum = weights.indices.sumOf { weights[it] * (digits[it] - '0') }
        // A remainder of 1 would need the check digit 10, so no such number is valid.
        val checkDigit = (11 - sum % 11) % 11
        return checkDigit != 10 && checkDigit == digits[10] - '0'
    }
}
