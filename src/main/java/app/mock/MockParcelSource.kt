/*
 * Loads the mock parcel list from the Android context's assets when available, and otherwise from
 * a file on disk located by resolve, which PickUpPointMocks also uses.
 */
package app.mock

import android.content.Context
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.api.ParcelsResponse
import no.brarafen.sporing.controller.network.GsonConfig

class MockParcelSource private constructor(
    val context: Context?,
) {

    companion object {
        fun create(context: Context) = MockParcelSource(context = context)
    }

    private class ParcelsResponseToken : TypeToken<ParcelsResponse>()

    // Prefers the flavour-specific mock file and falls back to the shared one.
    fun resolve(file: MockResponseType): File {
        /**
         * Paths are relative to the working directory. The beta file wins over the alpha one, and
         * the shared path is returned even if that file does not exist.
         */
        val mobileMockFile = File("src/alphaMockpackages/assets/${file.name}.json")
        val parcelSourceMockFile = File("src/betaMockpackages/assets/${file.name}.json")
        return when {
            parcelSourceMockFile.exists() -> parcelSourceMockFile
            mobileMockFile.exists() -> mobileMockFile
            else -> File("src/mockpackages/assets/${file.name}.json")
        }
    }

    fun readParcels(): List<Parcel> {
        // The disk fallback is taken only when context or its assets are null, since
        // AssetManager.open throws rather than returning null for a missing asset.
        val input = context?.assets?.open("${MockResponseType.ParcelResponseType.name}.json")
            ?: FileInputStream(resolve(MockResponseType.ParcelResponseType))

        val body = input.bufferedReader().use { it.readText() }
        return GsonConfig.gson.fromJson<ParcelsResponse>(body, ParcelsResponseToken().type).parcels
    }

}
