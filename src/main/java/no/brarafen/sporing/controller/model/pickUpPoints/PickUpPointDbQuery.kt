/*
 * Builds a raw SQLite select over pick_up_point from optional filters. createSql starts with WHERE
 * 1=1 so that each filter can simply be appended with AND. When both feature and type filters are
 * given they are ORed, so a point passes if it matches either one. An optional position adds an
 * ORDER BY on an approximate squared distance, and its values are bound as parameters.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import androidx.sqlite.db.SimpleSQLiteQuery

import com.google.android.gms.maps.model.LatLng

import extensions.toSqlOrClause

import kotlin.math.cos

data class PickUpPointDbQuery (
    val includePickUpPointFeatures: List<PickUpPointFeature> = emptyList(),
    val includePickUpPointTypes: List<PickUpPointType> = emptyList(),
    val orderByDistanceFromLocation: LatLng? = null,
    val onlyIncludeVisibleOnMap: Boolean = true
) {
    private fun getFeaturesFilterSql(query: PickUpPointDbQuery) =
        "id IN (SELECT p.id FROM pick_up_point as p " +
            "JOIN pick_up_point_feature as f " +
            "WHERE ${toSqlOrClause(query.includePickUpPointFeatures, "f.feature")} " +
            "AND f.pick_up_point_id == p.id)"
    private fun getTypesFilterSql(query: PickUpPointDbQuery) =
        toSqlOrClause(query.includePickUpPointTypes, "type")

    fun createSql(): SimpleSQLiteQuery {
        val params = mutableListOf<String>()
        val sqlBuilder = StringBuilder()
        sqlBuilder.append("SELECT * FROM pick_up_point WHERE 1=1")

        // With both lists set, the two filters are ORed inside parentheses, so the OR cannot
        // swallow the conditions ANDed after it.
        if (includePickUpPointFeatures.isNotEmpty() && includePickUpPointTypes.isNotEmpty()) {
            sqlBuilder.append(
                " AND (${getFeaturesFilterSql(this)} OR ${getTypesFilterSql(this)})"
            )
        } else if (includePickUpPointFeatures.isNotEmpty()) {
            sqlBuilder.append(" AND ${getFeaturesFilterSql(this)}")
        } else if (includePickUpPointTypes.isNotEmpty()) {
            sqlBuilder.append(" AND ${getTypesFilterSql(this)}")
        }

        if (onlyIncludeVisibleOnMap) {
            sqlBuilder.append(" AND visible_on_map = true")
        }

        if (orderByDistanceFromLocation != null) {
            // The cosine of the latitude in radians scales longitude differences. For example, at
            // 60° the cosine is 0.5, so one degree east counts as half a degree north.
            val cosAngle = cos(orderByDistanceFromLocation.latitude * Math.PI / 180)

            // Orders by (Δlat)² + (cos·Δlon)², with Δlon written as lon*cos - lon₀*cos. This ranks
            // rows by distance without computing it, and the eight params below fill the ? marks
            // from left to right.
            sqlBuilder.append(" ORDER BY ((location_latitude - ?) * " +
                "(location_latitude - ?)) + ((location_longitude * ? - ? * ?) * " +
                "(location_longitude * ? - ? * ?)) ASC")
            params.add(orderByDistanceFromLocation.latitude.toString())
            params.add(orderByDistanceFromLocation.latitude.toString())
            params.add(cosAngle.toString())
            params.add(orderByDistanceFromLocation.longitude.toString())
            params.add(cosAngle.toString())
            params.add(cosAngle.toString())
            params.add(orderByDistanceFromLocation.longitude.toString())
            params.add(cosAngle.toString())
        }

        return SimpleSQLiteQuery(sqlBuilder.toString(), params.toTypedArray())
    }
}
