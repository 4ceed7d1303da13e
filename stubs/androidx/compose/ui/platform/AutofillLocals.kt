// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform): the autofill CompositionLocals.
// No autofill service is present, so LocalAutofill is null; each composition gets its own tree.
@file:JvmName("AutofillLocalsKt")
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillTree

val LocalAutofill: ProvidableCompositionLocal<Autofill?> = staticCompositionLocalOf { null }
val LocalAutofillTree: ProvidableCompositionLocal<AutofillTree> = staticCompositionLocalOf { AutofillTree() }
