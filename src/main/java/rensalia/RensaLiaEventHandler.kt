package rensalia

/** What the home page's distribution dates section reports: a typed postal code, a search, a reset. */
class RensaLiaEventHandler(
    val onPostalCodeChanged: (String) -> Unit,
    val onSearch: () -> Unit,
    val onClear: () -> Unit
)
