/*
 * Loads and replaces pick-up points through the database's dayDao. Reads turn a PickUpPointDbQuery
 * into logged SQL and build a PickUpPoint from each row, while replacement empties the table and
 * then inserts the given list.
 */
package app.parcel

import android.content.Context
import android.os.SystemClock
import app.format.AppLogger
import no.brarafen.sporing.controller.db.AppDatabase
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import parcel.detail.PickUpPointAssembler

class PickUpPointRepository {
    companion object {
        suspend fun fetchPickUpPoints (context: Context, query: PickUpPointDbQuery) : List<PickUpPoint>{
            val sqlQuery = query.createSql()
            AppLogger.logInfo("Fetching pick up points with sql query: ${sqlQuery.sql}")
            return AppDatabase.getDatabase(context).dayDao.queryPoints(sqlQuery).map(PickUpPointAssembler::buildPickUpPoint)
        }

        suspend fun replacePickUpPoints (context: Context, pickUpPoints: List<PickUpPoint>) {
            val dao = AppDatabase.getDatabase(context).dayDao
            val start = SystemClock.elapsedRealtime()
            // Deleting before saving leaves only the new list in the table, and an empty list
            // leaves no points.
            dao.deleteAll()
            dao.savePoints(pickUpPoints)
            AppLogger.logInfo("Deleted and inserted new pick up points in ${SystemClock.elapsedRealtime() - start}ms")
        }

    }
}
