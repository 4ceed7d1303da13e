package no.brarafen.sporing.controller.model.cache

/* Enum for the set of fixed cache types*/
enum class RoomCacheType {
    /**
     * The fixed set of values that RoomCache.cacheType can hold.
     */
    PICK_UP_POINTS,
    PARCELS
}
