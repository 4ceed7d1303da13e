// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): CompositionLocals.
package androidx.compose.runtime

@Stable
abstract class CompositionLocal<T> internal constructor(internal val defaultFactory: () -> T) {
    inline val current: T
        @ReadOnlyComposable @Composable get() = currentComposer.consume(this)
}
@Stable
open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
    /**
     * Always overrides here, unlike Compose, where providesDefault applies only when the key has
     * no provided value yet.
     */
    infix fun providesDefault(value: T) = ProvidedValue(this, value)
    fun c(value: T) = provides(value)
    fun d(value: T) = provides(value)
}
class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

/** The locals visible at one place of the composition. */
class CompositionLocalMap internal constructor(private val map: Map<CompositionLocal<*>, Any?>) {
    companion object { @JvmField val Empty = CompositionLocalMap(emptyMap()) }
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: CompositionLocal<T>): T = if (map.containsKey(key)) map[key] as T else key.defaultFactory()
    operator fun <T> get(key: CompositionLocal<T>): T = getValue(key)
    fun plus(values: Array<out ProvidedValue<*>>) = CompositionLocalMap(map + values.map { it.compositionLocal to it.value })
}

/**
 * The policy is ignored in this stub, unlike Compose, which uses it.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
fun <T> compositionLocalWithComputedDefaultOf(defaultComputation: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultComputation)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}
@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProvider(value)
    content()
    currentComposer.endProvider()
}
