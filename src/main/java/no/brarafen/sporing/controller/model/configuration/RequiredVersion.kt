package no.brarafen.sporing.controller.model.configuration

import kotlinx.parcelize.Parcelize

/*
Minimum version of the app that the user is required to run
 */
@Parcelize
data class RequiredVersion(
    override val number: String,
    override val message: String
) : VersionLimitation()
