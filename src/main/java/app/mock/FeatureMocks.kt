/*
 * Passes a feature id and its optional code, word and message straight to Feature.newInstance,
 * with each text left null unless given.
 */
package app.mock

import no.brarafen.sporing.controller.model.parcel.elements.Feature
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId

class FeatureMocks {

    companion object {

        fun createFeature(
            id: FeatureId,
            code: String? = null,
            word: String? = null,
            message: String? = null,
        ): Feature {
            return Feature.newInstance(id, code, word, message)
        }

    }

}
