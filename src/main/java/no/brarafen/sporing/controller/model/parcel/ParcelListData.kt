/*
 * Bundles parcel data with an optional profile and optional extras; discount codes and search
 * query default to null.
 */
package no.brarafen.sporing.controller.model.parcel

import fl.a_2

import no.brarafen.sporing.controller.model.profile.Profile

import oj.g_2

class ParcelListData(
    val parcelDataList: List<ParcelData>,
    val profile: Profile?,
    val discountCodesData: a_2? = null,
    val searchQuery: SearchQuery? = null,
    val hasAnyOpenCustomsTaxes: g_2?
)
