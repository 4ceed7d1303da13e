/*
 * Lists the ways a return can be sent. Each way carries string and drawable resource ids for its
 * title, description, info lines, picture and price. Callers pass in the list of available
 * features, and isVisible decides from that list whether the choice applies.
 */
package no.brarafen.sporing.controller.model.dorreLin

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId

enum class ReturnMethod(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @StringRes val infoList: List<Int>,
    @DrawableRes val imageRes: Int,
    @StringRes val price: Int
) {
    MAILBOX(
        title = R.string.mailbox_title,
        desc = R.string.mailbox_desc,
        infoList = listOf(R.string.mailbox_info_0, R.string.mailbox_info_1),
        imageRes = R.drawable.postkasse_skisse_liten_2,
        price = 0
    ) {
        // Shown only when the feature list includes RETURN_FROM_MAILBOX. An empty list hides it.
        override fun isVisible(features: List<FeatureId>): Boolean {
            return features.contains(FeatureId.RETURN_FROM_MAILBOX)
        }
    },
    PARCEL_LOCKER(
        title = R.string.parcel_locker_title,
        desc = R.string.parcel_locker_desc,
        infoList = listOf(
            R.string.parcel_locker_info_0,
            R.string.parcel_locker_info_1,
            R.string.parcel_locker_info_2
        ),
        imageRes = R.drawable.returboks_skisse_liten,
        price = 0
    ) {
        // Shown only when RETURN_FROM_PARCEL_BOX is among the features.
        override fun isVisible(features: List<FeatureId>): Boolean {
            return features.contains(FeatureId.RETURN_FROM_PARCEL_BOX)
        }
    },
    PIB(
        title = R.string.pib_title,
        desc = R.string.pib_desc,
        infoList = listOf(R.string.pib_info_0, R.string.pib_info_1),
        imageRes = R.drawable.ombudet_skisse_liten,
        price = 0
    ) {
        // Ignores the features, so this option is visible even with an empty list.
        override fun isVisible(features: List<FeatureId>): Boolean {
            return true
        }
    };

    /**
     * Each constant must override this with its own rule.
     */
    abstract fun isVisible(features: List<FeatureId>): Boolean
}
