/*
 * Suspend function reference used as the item transform for PagingData.map.
 */
package app.background

internal object ParcelStateMapper {
    suspend fun applyTo(item: ParcelState.Item): ParcelState {
        return item.toParcelState()
    }
}
