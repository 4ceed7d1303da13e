/*
 * Triggers a refresh of all deliveries through DeliveryCommands, using the stored context.
 */
package app.background

internal class CacheInitializer(
    private val context: android.content.Context
) {
    suspend fun initialize() =
        DeliveryCommands
            .Commands
            .refreshAllDeliveries(context)
}
