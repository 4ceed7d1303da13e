/*
 * Replaces only the top or bottom padding of a view, keeping its other three padding values
 * unchanged.
 */
package no.brarafen.sporing.controller.extensions

import android.view.View

fun View.setPaddingTop(px: Int) {
    this.setPadding(
        this.paddingLeft,
        px,
        this.paddingRight,
        this.paddingBottom
    )
}

fun View.setPaddingBottom(px: Int) {
    this.setPadding(
        this.paddingLeft,
        this.paddingTop,
        this.paddingRight,
        px
    )
}
