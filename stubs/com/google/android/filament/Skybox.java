/* Stand-in for Filament (com.google.android.filament), a native GPU renderer that cannot run here: the values the app reads and sets are kept. */
package com.google.android.filament;

public class Skybox {
}
