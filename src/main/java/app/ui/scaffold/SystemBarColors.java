package app.ui.scaffold;

/**
 * Interface for setting system bar colors
 */
public interface SystemBarColors {

    void setNavigationBarColor(long color);
    /**
     * Applies the status bar color first, then the navigation bar color.
     */
    void setBarColors(
            long statusBarColor,
            long navigationBarColor
    );

    void setStatusBarColor(long color);

}
