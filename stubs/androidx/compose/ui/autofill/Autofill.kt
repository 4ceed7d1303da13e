// Stand-in for Jetpack Compose UI autofill (androidx.compose.ui.autofill): the autofill types the
// project's fields declare, nodes in an autofill tree, and the Autofill service hook. No autofill
// service answers under the stand-in, so LocalAutofill gives none and no suggestion is filled.
package androidx.compose.ui.autofill

import androidx.compose.ui.geometry.Rect

enum class AutofillType {
    EmailAddress, PersonFirstName, PersonLastName, PersonFullName, PhoneNumber, PostalCode, AddressStreet,
}

class AutofillNode(val autofillTypes: List<AutofillType> = listOf(), var boundingBox: Rect? = null, val onFill: ((String) -> Unit)?) {
    val id: Int = nextId()
    private companion object { private var last = 0; @Synchronized fun nextId() = ++last }
}

/** The nodes of a composition that an autofill service may fill, by id. */
class AutofillTree {
    val children: MutableMap<Int, AutofillNode> = mutableMapOf()
    operator fun plusAssign(autofillNode: AutofillNode) { children[autofillNode.id] = autofillNode }
    fun performAutofill(id: Int, value: String) = children[id]?.onFill?.invoke(value)
}

interface Autofill {
    fun requestAutofillForNode(autofillNode: AutofillNode)
    fun cancelAutofillForNode(autofillNode: AutofillNode)
}
