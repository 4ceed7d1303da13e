package sorting

import java.time.ZonedDateTime

/** Where a parcel goes in the list: by group first, then by its date. */
data class SortKey(val primary: Int, val date: ZonedDateTime)
