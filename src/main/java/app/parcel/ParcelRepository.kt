/*
 * Reads and writes parcel rows through the database's stationDao, using static companion functions
 * that each take a Context to open the database. Each read turns a ParcelDbQuery into SQL once and
 * logs that SQL. It then returns a one-shot list, a Flow that is re-mapped to ParcelData on every
 * emission, or a Pager whose sources come from ParcelPagerFactory. deleteParcels feeds
 * fetchParcels into saveParcels, so it acts on exactly the parcel numbers the query matches at
 * that moment.
 */
package app.parcel

import android.content.Context
import android.os.SystemClock
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.format.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.db.AppDatabase
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import parcel.detail.ParcelDataAssembler

class ParcelRepository {
    companion object {
        // Removes the parcels with the given parcel numbers from the database
        suspend fun saveParcels (context: Context, parcelNumbers: List<String>) {
            AppDatabase.getDatabase(context).stationDao.onParcelNumbers(parcelNumbers)
        }

        suspend fun deleteParcels (context: Context, query: ParcelDbQuery) {
            // The time is measured on the monotonic clock and covers both the query and the write.
            val start = SystemClock.elapsedRealtime()
            val parcels = fetchParcels(context, query).map { it.parcel.parcelNumber }
            saveParcels(context, parcels)
            AppLogger.logTrace("${parcels.size} parcels deleted in ${SystemClock.elapsedRealtime() - start}ms")
        }

        suspend fun countParcels(context: Context): Flow<Int> {
            return AppDatabase.getDatabase(context).stationDao.getStatusSource()
        }

        suspend fun pagedParcels(context: Context, query: ParcelDbQuery): Pager<Int, ParcelData> {
            val sqlQuery = query.createSql()
            AppLogger.logInfo(
                "Fetching parcels flow with sql query: ${sqlQuery.sql}"
            )
            return AppDatabase.getDatabase(context)
                .stationDao
                .let {
                    // A page size of 8 with a cap of 80 keeps at most 10 pages loaded. With
                    // placeholders off, rows that are not loaded do not count toward the list
                    // size.
                    Pager(
                        PagingConfig(
                            pageSize = 8,
                            enablePlaceholders = false,
                            maxSize = 80
                        ),
                        pagingSourceFactory = ParcelPagerFactory(it, sqlQuery)
                    )
                }
        }
        suspend fun parcelFlow(context: Context, query: ParcelDbQuery): Flow<List<ParcelData>> {
            val sqlQuery = query.createSql()
            AppLogger.logInfo(
                "Fetching parcels flow with sql query: ${sqlQuery.sql}"
            )
            return AppDatabase.getDatabase(context)
                .stationDao
                .createStatus(sqlQuery)
                .let(::ParcelMappingFlow)
        }

        suspend fun fetchParcels(context: Context, query: ParcelDbQuery): List<ParcelData> {
            val sqlQuery = query.createSql()
                AppLogger.logInfo(
                    "Fetching parcels list with sql query: ${sqlQuery.sql}"
                )
            // An oversize result is only logged, with an exception attached for its stack trace.
            // Every row is still returned, so 81 rows log one error and yield 81 items.
            return AppDatabase.getDatabase(context)
                .stationDao
                .listStatuses(sqlQuery)
                .map { it.buildParcelData() }
                .also { if (it.size > 80) AppLogger.logError("Loaded more than 80 parcels. Loaded ${it.size} parcels!", IllegalStateException("Loaded ${it.size} parcels!")) }

        }

        suspend fun replaceParcels (context: Context, parcels: List<Parcel>) {
            AppLogger
                .logTrace("Inserting parcels in DB: ${parcels.joinToString(", ", transform = Parcel::parcelNumber)}")
            val db = AppDatabase.getDatabase(context)
            // runInTransaction makes every DAO write done by dispatchParcels commit together, or
            // roll back if it throws.
            db.runInTransaction { ParcelEventHandler.ParcelEventDispatcher.dispatchParcels(db.stationDao, parcels) }
        }
    }
    /**
     * Paging calls this again after each invalidation. Each call asks the handler, here the
     * stationDao, for a new source on the same SQL, because an invalidated PagingSource cannot be
     * reused.
     */
    class ParcelPagerFactory(private val parcelEventHandler: ParcelEventHandler, private val query: androidx.sqlite.db.SimpleSQLiteQuery) : () -> PagingSource<Int, ParcelData> {
        override fun invoke(): PagingSource<Int, ParcelData> {
            return parcelEventHandler.createTimeline(query)
        }
    }

    /**
     * This is a cold wrapper: nothing runs until collect, and each collector starts its own
     * upstream collection.
     */
    class ParcelMappingFlow(private val flow: Flow<List<ParcelDataAssembler>>) : Flow<List<ParcelData>> {
        override suspend fun collect(collector: FlowCollector<List<ParcelData>>) {
            flow.collect(ParcelMappingCollector(collector))
        }
    }

    class ParcelMappingCollector(private val collector: FlowCollector<List<ParcelData>>) : FlowCollector<List<ParcelDataAssembler>> {
        /**
         * The whole list is rebuilt on every upstream emission, so one changed row re-maps every
         * item.
         */
        override suspend fun emit(value: List<ParcelDataAssembler>) {
            collector.emit(value.map(ParcelDataAssembler::buildParcelData))
        }
    }
}
