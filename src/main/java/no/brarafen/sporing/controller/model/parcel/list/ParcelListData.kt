/*
 * Bundles the inputs of a parcel list: a paged flow of parcel data, the optional profile, discount
 * code flags and search results, a flow telling whether any customs taxes are open, and a flow of
 * SeldaVexParcels lists.
 */
package no.brarafen.sporing.controller.model.parcel.list

import androidx.paging.PagingData
import app.discountcode.DiscountCodeFlags
import kotlinx.coroutines.flow.Flow
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexResults
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels

class ParcelListData(
    val parcelDataList: Flow<PagingData<ParcelData>>,
    val profile: Profile?,
    val discountCodesData: DiscountCodeFlags? = null,
    val searchResults: BrasaDexResults?,
    val hasAnyOpenCustomsTaxes: Flow<Boolean>?,
    val seldaVexParcels: Flow<List<SeldaVexParcels>>,
)
