@file:JvmName("HomePageEffectsKt")

package homepage2

import androidx.compose.runtime.Composable

/** Runs after the home page's scaffold; the page hands it nothing and it draws nothing. */
@Composable
fun HomePageEffects() {
}
