/*
 * Registers an autofill node for the modified element in the composition's autofill tree, keeps
 * the node's window bounds current on each layout, and requests or cancels autofill as focus
 * enters or leaves. A fill is recorded in analytics before its text reaches onFill.
 */
@file:JvmMultifileClass
@file:JvmName("ModifierExtensionsKt")

package controller.extensions

import app.analytics.AnalyticsTracker
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit
) = composed {
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    val autofillNode = AutofillNode(
        autofillTypes = autofillTypes, onFill = {
            AnalyticsTracker.instance.trackAutofillClicked(autofillTypes)
            onFill.invoke(it)
        })
    autofillTree += autofillNode

    this
        .onGloballyPositioned {
            // The autofill service places its suggestions from these window-coordinate bounds, so
            // they must follow every layout change.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged {
            // Autofill is null when the platform offers no autofill service, and then focus
            // changes do nothing here.
            autofill?.run {
                if (it.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}
