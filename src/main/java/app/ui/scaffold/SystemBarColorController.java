/*
 * Applies Compose color values to the status and navigation bars of an optional Window and sets
 * the bar icon appearance to match. With a null window the insets controller is also null, so
 * every setter does nothing.
 */
package app.ui.scaffold;

import androidx.compose.ui.graphics.ColorKt;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import controller.extensions.LongExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to encapsulate application of system bar colors in Window and WindowInsetsController
 */
public final class SystemBarColorController implements SystemBarColors {

    private final View view;
    private final Window window;
    private final WindowInsetsControllerCompat insetsController;

    public SystemBarColorController(
            View view,
            Window window
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.window = window;

        // The insets controller is obtained only when a window exists; it is what switches the bar
        // icons between light and dark appearance.
        if (window != null) {
            insetsController = WindowCompat.getInsetsController(window, view);
        } else {
            insetsController = null;
        }
    }

    @Override
    public void setNavigationBarColor(long color) {
        // The bar color is converted through ColorKt.j before it is handed to the window.
        if (window != null) {
            window.setNavigationBarColor(ColorKt.j(color));
        }
        if (insetsController != null) {
            // Light appearance is chosen when LongExtensionsKt.isBelowHalf is false for the color,
            // so a light bar gets dark icons and a dark bar keeps light icons.
            insetsController.setAppearanceLightNavigationBars(!LongExtensionsKt.isBelowHalf(color));
        }
    }

    @Override
    public void setBarColors(
            long statusBarColor,
            long navigationBarColor
    ) {
        // Status bar first, then navigation bar; each call applies its own color and appearance
        // independently.
        setStatusBarColor(statusBarColor);
        setNavigationBarColor(navigationBarColor);
    }

    @Override
    public void setStatusBarColor(long color) {
        if (window != null) {
            window.setStatusBarColor(ColorKt.j(color));
        }
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(!LongExtensionsKt.isBelowHalf(color));
        }
    }
}
