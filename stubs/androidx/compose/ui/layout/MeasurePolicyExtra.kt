// Stand-in for Jetpack Compose UI (androidx.compose.ui.layout.MeasurePolicy): nothing is measured;
// a policy only travels from a lowered Row/Column/Box to its node.
package androidx.compose.ui.layout

interface MeasurePolicy
