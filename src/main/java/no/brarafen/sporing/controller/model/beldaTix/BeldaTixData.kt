package no.brarafen.sporing.controller.model.beldaTix

import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * Groups a BeldaTix with a Profile; it holds no logic and is not Parcelable.
 */
class BeldaTixData(
    val beldaTix: BeldaTix,
    val profile: Profile
)
