/*
 * Builds a flow of PrireToData for one parcel by loading four inputs concurrently inside one
 * coroutineScope: the profile, a parcel cache update followed by a database query for that parcel
 * number, parcel locker general data and the stored returned-parcel info. A thrown exception or a
 * failed inner Result from getOrThrow becomes a failed outer Result through runCatching. The
 * returned flow wraps the database flow, and each emitted list becomes one PrireToData. The
 * profile, locker data and returned time are captured once at load time, so later emissions reuse
 * them unchanged.
 */
package app.parcel.ui

import android.content.Context
import app.background.ParcelCacheSync
import app.background.ParcelLockerCache
import app.background.ProfileService
import app.format.AppLogger
import app.prefs.ParcelPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * Its only member is the companion's loadPrireTo; the mapper and collector classes are
 * private to the companion.
 */
class PrireToLoader {
    companion object {
        suspend fun loadPrireTo(context: Context, data: ParcelData, mode: CacheMode): Result<Flow<PrireToData>> {
            return coroutineScope {
                runCatching {
                    // All four async blocks start before the first await, so they run
                    // concurrently. The await order only decides which failure is raised first.
                    val profileLoader = async {
                        ProfileService.getProfile(context, mode)
                    }
                    val parcelDataLoader = async {
                        // The update is awaited inside this block before the database flow is
                        // obtained, so the flow is requested only after the sync call returns.
                        ParcelCacheSync.updateParcels(context, mode) { status -> status.logDebug("getPrireToDataFlow") }
                        ParcelCacheSync.observeParcelsFlow(context, ParcelDbQuery(parcelNumbers = listOf(data.parcel.parcelNumber)))
                    }
                    val parcelLockerGeneralDataLoader = async {
                        ParcelLockerCache.getGeneralData(context)
                    }
                    val isReturnedParcelLoader = async {
                        ParcelPreferences.getReturnedParcelInfo(context, data.parcel)
                    }

                    val profile = profileLoader.await().getOrThrow()
                    val parcelDataFlow = parcelDataLoader.await().getOrThrow()
                    val parcelLockerGeneralData = parcelLockerGeneralDataLoader.await().getOrThrow()
                    // Unlike the other three results, this one is not a Result, so it is passed on
                    // as is, including null.
                    val returnedDateTime = isReturnedParcelLoader.await()

                    ParcelFlowMapper(parcelDataFlow, data, profile, parcelLockerGeneralData, returnedDateTime)
                }
            }
        }

        private class ParcelFlowMapper(
            private val sourceFlow: Flow<List<ParcelData>>,
            private val data: ParcelData,
            private val profile: Profile,
            private val generalData: ParcelLockerGeneralData,
            private val returnedDateTime: ParcelableDateTime?
        ) : Flow<PrireToData> {
            /**
             * Each collect creates a new wrapper collector and collects the source flow again, so
             * emissions follow the database flow one to one.
             */
            override suspend fun collect(collector: FlowCollector<PrireToData>) {
                val wrapperCollector = ParcelMatchCollector(collector, data, profile, generalData, returnedDateTime)
                sourceFlow.collect(wrapperCollector)
            }
        }

        private class ParcelMatchCollector(
            private val collector: FlowCollector<PrireToData>,
            private val data: ParcelData,
            private val profile: Profile,
            private val generalData: ParcelLockerGeneralData,
            private val returnedDateTime: ParcelableDateTime?,
        ) : FlowCollector<List<ParcelData>> {
            override suspend fun emit(value: List<ParcelData>) {
                // Falls back to the given parcel when the database has no match
                val parcel = value.firstOrNull() ?: run {
                    val unknownParcel = data
                    AppLogger.logError("Could not find parcel ${unknownParcel.parcel.parcelNumber} in database")
                    unknownParcel
                }
                collector.emit(PrireToData(parcel, profile, generalData, returnedDateTime))
            }
        }
    }
}
