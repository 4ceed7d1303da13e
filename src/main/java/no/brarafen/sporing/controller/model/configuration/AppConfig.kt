/*
 * Carries server-provided app configuration: version limits, info messages and feature flags that
 * default to off. Both upgrade checks pass the fixed version string "7.3.4" through VersionUtils
 * alongside the recommended or required number. Any exception during the comparison is logged at
 * debug level and the check returns false.
 */
package no.brarafen.sporing.controller.model.configuration

import android.content.Context
import app.format.AppLogger
import app.format.VersionUtils

/*
App configuration with the recommended and required versions for the app, and info messages
 */
class AppConfig(
    val recommendedVersion: RecommendedVersion,
    val requiredVersion: RequiredVersion,
    val messages: List<InfoMessage> = emptyList(),
    val isCustoms: Boolean = false,
    val isGlow: Boolean = false,
    val isInnafor: Boolean = false,
    val isPopularTime: Boolean = false,
    val isVippsNative: Boolean = false
) {

    @JvmOverloads
    fun isUpgradeRecommended(context: Context? = null) = try {
        // The extracted current version goes first and the recommended number second.
        VersionUtils.INSTANCE.isUpdateAvailable(
            VersionUtils.INSTANCE.extractNumericVersion("7.3.4"),
            recommendedVersion.number
        )
    } catch (e: Exception) {
        AppLogger.d("Failed to check if recommended version is newer than currently running version", e)
        // A malformed version string therefore never triggers a recommendation.
        false
    }

    @JvmOverloads
    fun isUpgradeRequired(context: Context? = null) = try {
        // Same comparison as above, but against the required version's number.
        VersionUtils.INSTANCE.isUpdateAvailable(
            VersionUtils.INSTANCE.extractNumericVersion("7.3.4"),
            requiredVersion.number
        )
    } catch (e: Exception) {
        AppLogger.d("Failed to check if required version is newer than currently running version", e)
        // A failed comparison never reports a forced upgrade.
        false
    }
}
