/*
 * Describes a parcel lookup as an immutable set of filters and turns it into one SQLite query for
 * the local parcel tables. createSql appends clauses in a fixed order: SELECT columns and optional
 * sort keys, FROM with extra tables, WHERE conditions, then GROUP BY and ORDER BY. Private helpers
 * supply the SQL fragments used for the sort keys. Values taken from search results and featureId
 * are sent as positional bind arguments, which are collected in the same order as their "?"
 * placeholders appear in the text.
 */
package no.brarafen.sporing.controller.model.parcel.db

import extensions.toSqlOrClause
import app.format.DateFormatter
import app.format.LocaleUtils
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission
import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexResults
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Each property either narrows the WHERE clause or adds tables and sort columns. The defaults
 * select valid parcels in both directions, unsorted and without a search.
 */
data class ParcelDbQuery(
    val statuses: List<ParcelStatus>? = null,

    val directions: List<ParcelDirection> = listOf(ParcelDirection.RECEIVE, ParcelDirection.SENT),

    val directionAndStatus: Map<ParcelDirection, ParcelStatus> = mapOf(),
    val parcelNumbers: List<String> = emptyList(),
    val consignmentNumbers: List<String> = emptyList(),
    val trackingNumbers: List<String> = emptyList(),
    val deliveryType: DeliveryType? = null,
    val permissions: List<ParcelLockerPermission>? = null,
    val featureId: FeatureId? = null,
    // [validTime] is null means including both valid and expired
    val validTime: ValidTime? = ValidTime.ONLY_VALID,
    val hasDiscountCodes: Boolean = false,
    val hasCustomsTax: Boolean = false,
    val excludeOnEvent: List<EventType> = emptyList(),
    val requireDimensions: Boolean = false,
    val requireSender: Boolean = false,

    // should parcels be sorted on status sort key, progress percentage and pick up deadline
    val sortParcels: Boolean = false,
    val search: BrasaDexResults? = null,
) {

    /**
     * Column aliases that the SELECT part defines and the ORDER BY part refers to, so both must
     * use the same names.
     */
    companion object {
        private const val PROGRESS_SORT_KEY = "secondarySortKey"
        private const val PICK_UP_DEADLINE_SORT_KEY = "pickUpDeadlineSortKey"
        private const val NEWEST_EVENT_SORT_KEY = "newestEventSortKey"
        private const val STATUS_SORT_KEY = "statusSortKey"
        private const val SEARCH_GROUP = "searchGroup"
    }

    /**
     * Takes the event-based progress from the first delivery table, in listed order, whose value
     * is not null; it is NULL when none has one.
     */
    private val coalesceProgressPercentageBasedOnEvent = """COALESCE(
         parcel_pib_delivery.progress_percentage_based_on_events,
         parcel_home_delivery.progress_percentage_based_on_events,
         parcel_machine_delivery.progress_percentage_based_on_events,
         parcel_mailbox_delivery.progress_percentage_based_on_events,
         parcel_parcel_locker_delivery.progress_percentage_based_on_events
         )"""


    /**
     * Falls back to '2100-01-01' when no table has a deadline, so in ascending order parcels
     * without a deadline come after those that have one.
     */
    private val coalesceDeliveryDeadlineDate =
        "COALESCE(parcel_pib_delivery.deadline_date, parcel_machine_delivery.deadline_date, parcel_parcel_locker_delivery.deadline_date, " +
                "'2100-01-01'" +
                ")"


    /**
     * Upper-cases each number and hands the list to toSqlOrClause with the consignment_number
     * column; the result is spliced into the WHERE text as is.
     */
    private fun getConsignmentNumberFilter(consignmentNumbers: List<String>): String? {
        return consignmentNumbers.map { number -> number.uppercase() }
            .toSqlOrClause("consignment_number")
    }

    private fun getParcelNumberFilter(parcelNumbers: List<String>): String? {
        return parcelNumbers.map { number -> number.uppercase() }
            .toSqlOrClause("parcel_number")
    }

    /**
     * Ranks progress from 0 to 1, and the caller sorts it descending. For example, a parcel due in
     * 3 days whose first event was 4 days ago gets 1 - 3*1.0/7 ≈ 0.571. The min(parcel_event.date)
     * aggregate depends on the parcel_event join and the GROUP BY that createSql adds when
     * sortParcels is set.
     */
    private fun selectProgressSortKey(
        timeZoneDiff: String
    ) = """
        , CASE
            /* parcel is collectable  */
            WHEN parcel.status = '${ParcelStatus.COLLECTABLE}' THEN 1
            WHEN parcel.status = '${ParcelStatus.ARCHIVED}' OR parcel.status = '${ParcelStatus.ARCHIVED_BY_USER}' THEN null
            /* parcel is expected today or was expected yesterday  */
            WHEN DATE(DATETIME(COALESCE(parcel_delivery_time.delivery_window_start, parcel_delivery_time.date), '$timeZoneDiff')) <= DATE(DATETIME(datetime('now'), '$timeZoneDiff')) THEN 0.95
            /* parcel is expected within a few days */
            WHEN DATE(DATETIME(COALESCE(parcel_delivery_time.delivery_window_start, parcel_delivery_time.date), '$timeZoneDiff')) > DATE(DATETIME(datetime('now'), '$timeZoneDiff')) THEN 
            1 - (Cast(JulianDay(COALESCE(parcel_delivery_time.delivery_window_start,parcel_delivery_time.date), '$timeZoneDiff') - JulianDay(datetime('now'), '$timeZoneDiff') as Integer) * 1.0 
                 / Cast(JulianDay(COALESCE(parcel_delivery_time.delivery_window_start,parcel_delivery_time.date), '$timeZoneDiff') - JulianDay(min(parcel_event.date), '$timeZoneDiff') AS Integer))
            /* parcel is without expected delivery, use percentage from events */
            WHEN $coalesceProgressPercentageBasedOnEvent IS NOT NULL THEN
                 ${coalesceProgressPercentageBasedOnEvent}*1.0 / 100 /* multiply with 1.0 to convert to double */
            /* parcel is unknown, or without useful data */
            ELSE null
            END AS $PROGRESS_SORT_KEY
        """.trimIndent()

    /**
     * Lower numbers sort first: collectable, then underway and due today in local time, then other
     * underway, return states, unknown, archived, and anything else last.
     */
    private fun selectStatusSortKey(
        timeZoneDiff: String
    ) = """
        , CASE
            WHEN parcel.status = '${ParcelStatus.COLLECTABLE}' THEN 1
            WHEN parcel.status = '${ParcelStatus.UNDERWAY}'
               AND Date(Datetime(COALESCE(
                    parcel_delivery_time.delivery_window_start,
                    parcel_delivery_time.date), '$timeZoneDiff')) = Date(
                 Datetime(Datetime('now'), '$timeZoneDiff')) THEN 2
            WHEN parcel.status = '${ParcelStatus.UNDERWAY}' THEN 3
            WHEN parcel.status = '${ParcelStatus.RETURN_COLLECTABLE}' THEN 4
            WHEN parcel.status = '${ParcelStatus.RETURN_UNDERWAY}' THEN 5
            WHEN parcel.status = '${ParcelStatus.UNKNOWN}' THEN 6
            WHEN parcel.status = '${ParcelStatus.ARCHIVED}' OR parcel.status = '${ParcelStatus.ARCHIVED_BY_USER}' THEN 7
            ELSE 8 END
            AS $STATUS_SORT_KEY
        """.trimIndent()

    /**
     * Only collectable parcels get a deadline key; for all others it is NULL.
     */
    private fun selectPickUpDeadlineSortKey() = """
        , CASE
            /* parcel is collectable and has a pickup deadline */
            WHEN parcel.status = '${ParcelStatus.COLLECTABLE}'
              THEN $coalesceDeliveryDeadlineDate
              ELSE null
            END AS $PICK_UP_DEADLINE_SORT_KEY
        """.trimIndent()

    /**
     * Uses the newest event date, or '1970-01-01' when there are no events, so that parcels
     * without events come last in descending order.
     */
    private fun selectNewestEventSortKey() = """, CASE
  /* parcel is collectable and has a pickup deadline */
  WHEN Max(parcel_event.date) IS NULL
    THEN '1970-01-01'
    ELSE Max(parcel_event.date)
  END AS $NEWEST_EVENT_SORT_KEY"""


    /**
     * Can throw NotImplementedError when permissions are set without PARCEL_BOX_DELIVERY.
     */
    fun createSql(): SimpleSQLiteQuery {
        // Positional values for the "?" placeholders. Their order must follow the order of the
        // placeholders in sqlQuery: first the SELECT search list, then the WHERE search list, then
        // featureId.
        val bindArgs = mutableListOf<String>()
        val sqlQuery = buildString {
            append("SELECT parcel.*")
            // Calculate SortKeys for parcels
            if (sortParcels) {
                // Time difference from UTC, e.g. "+01:00:00"
                val timeZoneDiff =
                    DateFormatter.INSTANCE.utcOffsetHours.let { hours -> String.format(LocaleUtils.INSTANCE.currentLocale, "%+03d:00:00", hours) }
                // The sort-key fragments each begin with a comma, so they can follow "parcel.*"
                // directly.
                append(selectStatusSortKey(timeZoneDiff))
                append(selectProgressSortKey(timeZoneDiff))
                append(selectPickUpDeadlineSortKey())
                append(selectNewestEventSortKey())
            }
            // Value zero for perfect hits
            if (search != null) {
                // An exact hit gets searchGroup 0 and every other row gets 1, so exact hits sort
                // before fuzzy ones.
                append(", CASE WHEN parcel.parcel_number IN(")
                append(search.listOfParcelNumbersOnExactHits.joinToString(",") { "?" })
                bindArgs.addAll(search.listOfParcelNumbersOnExactHits.map { it.toString() })
                append(") THEN 0 ELSE 1 END AS $SEARCH_GROUP")
            }
            // From parcels
            append(" FROM parcel")
            // If a specific deliveryType is set, include its table
            deliveryType?.dbTableName?.let { append(", $it") }
            // Extra tables are joined with commas here; the matching join conditions are added in
            // WHERE further down.
            if (hasDiscountCodes) {
                append(", parcel_discount_code")
            }
            if (hasCustomsTax) {
                append(", customs_tax")
            }
            if (requireSender) {
                append(", parcel_sender")
            }
            // The sort keys read from every delivery table, so those tables are joined. LEFT OUTER
            // joins keep parcels that have no row in them.
            if (sortParcels) {
                // Join the other delivery type tables, used by the sort keys
                val allDeliveryTables = DeliveryType.entries.mapNotNull { it.dbTableName }
                // The table of the chosen deliveryType is already in the FROM list, so it is not
                // joined a second time.
                val otherDeliveryTables = allDeliveryTables - (deliveryType?.dbTableName ?: "")
                otherDeliveryTables.forEach { append(" LEFT OUTER JOIN $it ON $it._parcel_number = parcel.parcel_number") }
                append(" LEFT OUTER JOIN parcel_delivery_time ON parcel_delivery_time._parcel_number = parcel.parcel_number")
                append(" LEFT OUTER JOIN parcel_event ON parcel_event._parcel_number = parcel.parcel_number")
            }
            // Means every later condition can start with " AND " without checking whether it is
            // the first.
            append(" WHERE 1=1")

            if (deliveryType != null) {
                // Links the comma-joined delivery table to its parcel. Without this, each parcel
                // would be paired with every row of that table.
                deliveryType.dbTableName?.let { append(" AND parcel.parcel_number = $it._parcel_number") }
            }
            // Restricts the result to the union of exact and fuzzy hits; its values are bound
            // again, separately from those of the searchGroup column.
            if (search != null) {
                append(" AND parcel.parcel_number IN (")
                val parcels = search.run {
                    listOfParcelNumbersOnExactHits + mapOfParcelNumbersOnFuzzyHitsToListOfMatchedWords.keys
                }
                append(parcels.joinToString(",") { "?" })
                bindArgs.addAll(parcels.map { it.toString() })
                append(")")
            }
            if (hasDiscountCodes) {
                append(" AND parcel.parcel_number = parcel_discount_code._parcel_number")
            }
            if (hasCustomsTax) {
                append(" AND parcel.parcel_number = customs_tax._parcel_number")
            }
            if (requireSender) {
                append(" AND parcel.parcel_number = parcel_sender._parcel_number")
            }

            // Adds no status filter when statuses is null or when toSqlOrClause returns null.
            statuses?.toSqlOrClause("parcel.status")?.let { append(" AND $it") }
            // A filter is added only when exactly one of the two directions is listed; both,
            // neither or an empty list leave direction unfiltered.
            directions.let {
                when {
                    it.contains(ParcelDirection.RECEIVE) && !it.contains(ParcelDirection.SENT) -> " direction = 'RECEIVE'"
                    it.contains(ParcelDirection.SENT) && !it.contains(ParcelDirection.RECEIVE) -> " direction = 'SENT'"
                    else -> null
                }
            }?.let {
                append(" AND $it")
            }
            // Each map entry becomes an OR-ed pair inside a single parenthesised AND group. For
            // example, {RECEIVE→COLLECTABLE, SENT→UNDERWAY} gives " AND ((direction = 'RECEIVE'
            // AND parcel.status = 'COLLECTABLE') OR (direction = 'SENT' AND parcel.status =
            // 'UNDERWAY'))". An empty map adds nothing.
            val directionAndStatusSb = StringBuilder()
            directionAndStatus.forEach { e ->
                val direction = e.key
                val status = e.value

                if (directionAndStatusSb.isEmpty()) {
                    directionAndStatusSb.append(" AND (")
                } else {
                    directionAndStatusSb.append(" OR ")
                }
                directionAndStatusSb.append("(direction = '$direction' AND parcel.status = '$status')")
            }
            if (directionAndStatusSb.isNotEmpty()) {
                directionAndStatusSb.append(")")
            }
            append(directionAndStatusSb.toString())
            if (parcelNumbers.isNotEmpty()) {
                append(" AND (${getParcelNumberFilter(parcelNumbers)})")
            }
            if (consignmentNumbers.isNotEmpty()) {
                append(" AND (${getConsignmentNumberFilter(consignmentNumbers)})")
            }
            if (trackingNumbers.isNotEmpty()) {
                // A tracking number matches when it equals either the parcel number or the
                // consignment number.
                append(" AND (${getParcelNumberFilter(trackingNumbers)} OR ${getConsignmentNumberFilter(trackingNumbers)})")
            }
            // Permissions are only supported on the parcel-box table, which is present in FROM
            // only when deliveryType is PARCEL_BOX_DELIVERY. Any other combination fails while the
            // SQL is being built.
            this@ParcelDbQuery.permissions?.let {
                if (deliveryType != DeliveryType.PARCEL_BOX_DELIVERY) {
                    throw NotImplementedError("support for combo of isPermissionToOpen and delivery type not impl.")
                }
                append(" AND " + it.toSqlOrClause(DeliveryType.PARCEL_BOX_DELIVERY.dbTableName + ".permission"))
            }

            // Keeps parcels that have a parcel_feature row with this id; the enum name is bound to
            // the placeholder.
            featureId?.let {
                append(" AND parcel_number IN (SELECT p.parcel_number FROM parcel as p JOIN parcel_feature as f WHERE f.id = ? " +
                        "AND f._parcel_number == p.parcel_number)")
                bindArgs.add(it.name)
            }

            // A null validTime leaves expires_at unfiltered, so it matches both valid and expired
            // parcels.
            when (validTime) {
                ValidTime.ONLY_VALID -> append(" AND expires_at > DATETIME()")
                ValidTime.ONLY_EXPIRED -> append(" AND expires_at <= DATETIME()")
                else -> {}
            }
            if (hasDiscountCodes) {
                append(" AND parcel_discount_code.code IS NOT null")
            }
            if (hasCustomsTax) {
                append(" AND customs_tax.status IS NOT null")
            }
            // Leaves out every parcel that has at least one event of a listed type; the type names
            // are written into the SQL in quotes.
            if (excludeOnEvent.isNotEmpty()) {
                append(" AND parcel.parcel_number NOT IN (SELECT _parcel_number FROM parcel_event WHERE type IN (" +
                        excludeOnEvent.joinToString(",") { "'$it'" } + "))")
            }
            if (requireDimensions) {
                append(" AND parcel.dimensions IS NOT NULL")
            }
            if (requireSender) {
                append(" AND parcel_sender._parcel_number IS NOT NULL")
            }

            // The event and delivery joins give one row per matching event. Grouping brings this
            // back to one row per parcel, which the min/max sort keys need.
            if (sortParcels) {
                append(" GROUP BY parcel.parcel_number")
            }
            // The search group comes first, then status ascending, progress descending, pick-up
            // deadline ascending and newest event descending.
            if (sortParcels || search != null) {
                append(" ORDER BY ")
                if (search != null) {
                    append(" $SEARCH_GROUP")
                }
                if (sortParcels) {
                    if (search != null) {
                        append(", ")
                    }
                    append("$STATUS_SORT_KEY, $PROGRESS_SORT_KEY desc, $PICK_UP_DEADLINE_SORT_KEY, $NEWEST_EVENT_SORT_KEY desc")
                }
            }
        }
        return SimpleSQLiteQuery(sqlQuery, bindArgs.toTypedArray())
    }
}
