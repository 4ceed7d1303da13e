package state

/**
 * The home page's distribution dates section: the postal code asked for, whether its dates are
 * being fetched, and the fetch's result (null before any fetch).
 */
data class DistributionDatesState(
    val postalCode: String,
    val loading: Boolean,
    val result: Result<Any?>?
)
