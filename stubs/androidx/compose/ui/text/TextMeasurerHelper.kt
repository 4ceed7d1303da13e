// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text): remembering a TextMeasurer.
package androidx.compose.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberTextMeasurer(cacheSize: Int = 8): TextMeasurer = remember { TextMeasurer() }
