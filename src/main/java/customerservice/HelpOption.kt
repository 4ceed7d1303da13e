package customerservice

import androidx.annotation.StringRes

/**
 * A help topic on the customer service screen; a tap opens the page at [urlRes] and is tracked
 * under the topic's name.
 */
enum class HelpOption(@StringRes val urlRes: Int)
