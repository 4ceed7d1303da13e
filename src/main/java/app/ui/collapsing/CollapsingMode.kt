package app.ui.collapsing

/** How a collapsing page header behaves: follows the scroll, or stays open or shut. */
enum class CollapsingMode {
    DYNAMIC,
    ALWAYS_EXPANDED,
    ALWAYS_COLLAPSED,
}
