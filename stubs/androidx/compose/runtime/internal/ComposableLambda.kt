// Stand-in for Jetpack Compose runtime internals that the Compose compiler plugin emits calls to.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

@Retention(AnnotationRetention.BINARY) @Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)

@Retention(AnnotationRetention.BINARY) @Target(AnnotationTarget.CLASS)
annotation class FunctionKeyMetaClass(val file: String)

@Retention(AnnotationRetention.BINARY) @Target(AnnotationTarget.FUNCTION) @Repeatable
annotation class FunctionKeyMeta(val key: Int, val startOffset: Int, val endOffset: Int)

@Retention(AnnotationRetention.BINARY) @Target(AnnotationTarget.PROPERTY)
annotation class LiveLiteralInfo(val key: String, val offset: Int)

@Retention(AnnotationRetention.BINARY) @Target(AnnotationTarget.CLASS)
annotation class LiveLiteralFileInfo(val file: String)

/** A composable lambda: the block plus a group key; invoking it opens a restart group. */
interface ComposableLambda : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>, Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit>, Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, private val tracked: Boolean, private var block: Any?) : ComposableLambda,
    kotlin.jvm.internal.FunctionBase<Unit> {
    /** The block's own arity, so a checked cast to a function type takes this for the block it wraps. */
    override val arity: Int get() = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity
        ?: block?.javaClass?.interfaces?.firstNotNullOfOrNull { it.name.removePrefix("kotlin.jvm.functions.Function").toIntOrNull() } ?: 2
    /**
     * Only swaps the block and ignores tracked; Compose, for a tracked lambda whose block changes,
     * also invalidates the scopes that invoked it.
     */
    fun update(block: Any) { this.block = block }

    private inline fun call(c: Composer, body: (Composer) -> Any?) {
        val composer = c.startRestartGroup(key)
        body(composer)
        // Drops the scope endRestartGroup returns, so recomposition never re-invokes this lambda
        // on its own; Compose calls updateScope on it to re-run the block with the same arguments.
        composer.endRestartGroup()
    }
    override fun invoke(c: Composer, changed: Int) = call(c) { (block as Function2<Composer, Int, Any?>)(it, changed) }
    override fun invoke(p1: Any?, c: Composer, changed: Int) = call(c) { (block as Function3<Any?, Composer, Int, Any?>)(p1, it, changed) }
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) = call(c) { (block as Function4<Any?, Any?, Composer, Int, Any?>)(p1, p2, it, changed) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int) = call(c) { (block as Function5<Any?, Any?, Any?, Composer, Int, Any?>)(p1, p2, p3, it, changed) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int) = call(c) { (block as Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>)(p1, p2, p3, p4, it, changed) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int) = call(c) { (block as Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>)(p1, p2, p3, p4, p5, it, changed) }
}

/** composableLambda: keeps one lambda object per call site across recompositions. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceableGroup(key)
    val slot = composer.rememberedValue()
    val result = if (slot === Composer.Empty) ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    else (slot as ComposableLambdaImpl).also { it.update(block) }
    composer.endReplaceableGroup()
    return result
}
fun b(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambda(composer, key, tracked, block)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambdaImpl(key, tracked, block)
fun c(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

@androidx.compose.runtime.Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val composer = androidx.compose.runtime.currentComposer
    val slot = composer.rememberedValue()
    val result = if (slot === Composer.Empty) ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    else (slot as ComposableLambdaImpl).also { it.update(block) }
    return result
}
