package no.brarafen.sporing.controller.model.configuration

import kotlinx.parcelize.Parcelize

/*
Version of the app that the user is recommended to upgrade to
 */
@Parcelize
data class RecommendedVersion(
    override val number: String,
    override val message: String
) : VersionLimitation()
