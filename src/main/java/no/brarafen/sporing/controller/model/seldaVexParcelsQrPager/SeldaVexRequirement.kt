/*
 * Turns a SeldaVexParcels bundle into the requirement notices shown for a pickup. Each enum entry
 * inspects the parcel list and returns zero or more SeldaVexRequirementData.
 * SeldaVexRequirementData.getAllVisible calls every entry in declaration order and concatenates
 * the results. The four feature-based entries look for a TextFeature with their FeatureId and give
 * at most one notice covering all matching parcels. CASH_ON_DELIVERY gives one notice per parcel
 * that has an amount.
 */
package no.brarafen.sporing.controller.model.seldaVexParcelsQrPager

import android.content.Context
import app.format.PriceFormatter
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.TextFeature

/**
 * Entry order sets the order of the list from SeldaVexRequirementData.getAllVisible. An entry
 * that does not apply returns an empty list.
 */
enum class SeldaVexRequirement {
    CONTAINS_ALCOHOL {
        override fun getDataIfVisible(
            context: Context,
            seldaVexParcels: SeldaVexParcels,
        ): List<SeldaVexRequirementData> {
            // The title and description come from the first matching feature in list order. If no
            // parcel carries the feature, the entry returns an empty list and nothing is shown.
            val feature = seldaVexParcels.parcelDataList.firstNotNullOfOrNull { parcelData ->
                parcelData.parcel.features.filterIsInstance<TextFeature>()
                    .firstOrNull { it.id == FeatureId.CONTAINS_ALCOHOL }
            } ?: return emptyList()

            // A second pass collects every parcel with the feature. For parcels A (alcohol), B
            // (none) and C (alcohol), the notice lists A and C and uses A's text.
            val parcelsContainingAlcohol = seldaVexParcels.parcelDataList.map { it.parcel }
                .filter { parcel ->
                    parcel.features.filterIsInstance<TextFeature>()
                        .any { it.id == FeatureId.CONTAINS_ALCOHOL }
                }

            return listOf(
                SeldaVexRequirementData(
                    parcels = parcelsContainingAlcohol,
                    title = feature.title,
                    message = feature.description,
                ),
            )
        }
    },
    REGISTERED_LETTER {
        override fun getDataIfVisible(
            context: Context,
            seldaVexParcels: SeldaVexParcels,
        ): List<SeldaVexRequirementData> {
            // Same two-pass pattern as CONTAINS_ALCOHOL, keyed on FeatureId.REGISTERED_LETTER.
            val feature = seldaVexParcels.parcelDataList.firstNotNullOfOrNull { parcelData ->
                parcelData.parcel.features.filterIsInstance<TextFeature>()
                    .firstOrNull { it.id == FeatureId.REGISTERED_LETTER }
            } ?: return emptyList()

            val registeredLetterParcels = seldaVexParcels.parcelDataList.map { it.parcel }
                .filter { parcel ->
                    parcel.features.filterIsInstance<TextFeature>()
                        .any { it.id == FeatureId.REGISTERED_LETTER }
                }

            return listOf(
                SeldaVexRequirementData(
                    parcels = registeredLetterParcels,
                    title = feature.title,
                    message = feature.description,
                ),
            )
        }
    },
    USER_MUST_SHOW_ID {
        override fun getDataIfVisible(
            context: Context,
            seldaVexParcels: SeldaVexParcels,
        ): List<SeldaVexRequirementData> {
            // Same two-pass pattern, keyed on FeatureId.USER_MUST_SHOW_ID.
            val feature = seldaVexParcels.parcelDataList.firstNotNullOfOrNull { parcelData ->
                parcelData.parcel.features.filterIsInstance<TextFeature>()
                    .firstOrNull { it.id == FeatureId.USER_MUST_SHOW_ID }
            } ?: return emptyList()

            val showIdParcels = seldaVexParcels.parcelDataList.map { it.parcel }
                .filter { parcel ->
                    parcel.features.filterIsInstance<TextFeature>()
                        .any { it.id == FeatureId.USER_MUST_SHOW_ID }
                }

            return listOf(
                SeldaVexRequirementData(
                    parcels = showIdParcels,
                    title = feature.title,
                    message = feature.description,
                ),
            )
        }
    },
    PERSONAL_DELIVERY {
        override fun getDataIfVisible(
            context: Context,
            seldaVexParcels: SeldaVexParcels,
        ): List<SeldaVexRequirementData> {
            // Same two-pass pattern, keyed on FeatureId.PERSONAL_DELIVERY.
            val feature = seldaVexParcels.parcelDataList.firstNotNullOfOrNull { parcelData ->
                parcelData.parcel.features.filterIsInstance<TextFeature>()
                    .firstOrNull { it.id == FeatureId.PERSONAL_DELIVERY }
            } ?: return emptyList()

            val personalDeliveryParcels = seldaVexParcels.parcelDataList.map { it.parcel }
                .filter { parcel ->
                    parcel.features.filterIsInstance<TextFeature>()
                        .any { it.id == FeatureId.PERSONAL_DELIVERY }
                }

            return listOf(
                SeldaVexRequirementData(
                    parcels = personalDeliveryParcels,
                    title = feature.title,
                    message = feature.description,
                ),
            )
        }
    },
    CASH_ON_DELIVERY {
        override fun getDataIfVisible(
            context: Context,
            seldaVexParcels: SeldaVexParcels,
        ): List<SeldaVexRequirementData> {
            // Only parcels whose delivery is a PibDelivery with a non-null cashOnDeliveryInOre
            // produce a notice, and mapNotNull drops the rest. Two such parcels therefore give two
            // separate notices, each listing one parcel with its own amount.
            return seldaVexParcels.parcelDataList.mapNotNull { parcelData: ParcelData ->
                (parcelData.parcel.delivery as? PibDelivery)?.cashOnDeliveryInOre?.let { cashOnDeliveryInOre ->
                    val price = PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, cashOnDeliveryInOre, false, null, 12, null)
                    SeldaVexRequirementData(
                        parcels = listOf(parcelData.parcel),
                        title = context.getString(R.string.cash_on_delivery_headline),
                        message = context.getString(R.string.cash_on_delivery_description, price),
                    )
                }
            }
        }
    }
    ;

    /**
     * Context is used only by CASH_ON_DELIVERY, for string resources and price formatting. The
     * feature-based entries ignore it and take their text from the parcel features.
     */
    abstract fun getDataIfVisible(
        context: Context,
        seldaVexParcels: SeldaVexParcels,
    ): List<SeldaVexRequirementData>
}
