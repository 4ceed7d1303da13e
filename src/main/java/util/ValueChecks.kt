package util

/** True when the text holds something other than blanks. */
fun hasValue(value: String?): Boolean = !value.isNullOrBlank()
