package app.ui.scaffold

/** What a themed page draws above its content: a collapsing header or a plain colour. */
interface TopOrnament
