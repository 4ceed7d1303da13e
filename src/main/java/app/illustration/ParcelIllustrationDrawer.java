/*
 * Forwards the draw scope, dimensions and figure to ParcelIllustration2 together with the colors
 * IconStyle derives, so every shape takes the one color of the style's text. The style's text
 * measurer is not passed on.
 */
package app.illustration;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.icons.IconStyle;
import app.icons.ParcelIllustration2;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;

/** Draws the parcel-dimensions illustration for the dimensions card in the card's style. */
public final class ParcelIllustrationDrawer {
    public static final ParcelIllustrationDrawer INSTANCE = new ParcelIllustrationDrawer();

    private ParcelIllustrationDrawer() {
    }

    public final void drawIllustration(DrawScope scope, IconStyle style, Dimensions dimensions, Gender gender) {
        ParcelIllustration2.INSTANCE.draw(scope, style.getColors(), dimensions, gender);
    }
}
