/*
 * Screen that also exposes its current NavigationState.
 */
package app.screens;

import app.navigation.NavigationState;

import app.ui.Screen;

public interface NavigableScreen extends Screen {
   NavigationState getState();
}
