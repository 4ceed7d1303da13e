// Stand-in for androidx.compose.foundation.interaction: the interaction values and a source that
// hands on what is emitted to it (no pointer input produces any by itself).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction
interface HoverInteraction : Interaction { class Enter : HoverInteraction; class Exit(val enter: Enter) : HoverInteraction }
interface FocusInteraction : Interaction { class Focus : FocusInteraction; class Unfocus(val focus: Focus) : FocusInteraction }
interface DragInteraction : Interaction {
    class Start : DragInteraction; class Stop(val start: Start) : DragInteraction; class Cancel(val start: Start) : DragInteraction
}
interface PressInteraction : Interaction {
    class Press(val pressPosition: Any? = null) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}

interface InteractionSource { val interactions: Flow<Interaction> }
interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}
private class MutableInteractionSourceImpl : MutableInteractionSource {
    /**
     * Without an overflow policy, tryEmit returns false and emit suspends once 16 interactions
     * wait on a slow collector; Compose drops the oldest instead.
     */
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}
fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()
