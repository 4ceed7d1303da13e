// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): observable state. Reads during a
// composition are recorded; a write of a different value recomposes the compositions that read it.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

@Stable interface State<out T> { val value: T }
@Stable interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}
interface IntState : State<Int> { val intValue: Int; override val value: Int get() = intValue }
interface MutableIntState : IntState, MutableState<Int> { override var intValue: Int; override var value: Int get() = intValue; set(v) { intValue = v }
    fun e(): Int = intValue; fun p(v: Int) { intValue = v } }
interface FloatState : State<Float> { val floatValue: Float; override val value: Float get() = floatValue }
interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float; override var value: Float get() = floatValue; set(v) { floatValue = v }
    fun c(): Float = floatValue; fun k(v: Float) { floatValue = v } }
interface LongState : State<Long> { val longValue: Long; override val value: Long get() = longValue }
interface MutableLongState : LongState, MutableState<Long> { override var longValue: Long; override var value: Long get() = longValue; set(v) { longValue = v } }

interface SnapshotMutationPolicy<T> { fun equivalent(a: T, b: T): Boolean }
private object StructuralEquality : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = a == b }
private object ReferentialEquality : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = a === b }
private object NeverEqual : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = false }
@Suppress("UNCHECKED_CAST") fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEquality as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST") fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEquality as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST") fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqual as SnapshotMutationPolicy<T>

/**
 * A write of a value the policy deems different stores it and calls Recomposer.stateChanged at
 * once, from the writing thread, with no snapshot isolation, unlike Compose, where writes inside a
 * snapshot stay private until it is applied.
 */
open class SnapshotMutableStateImpl<T>(private var v: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override var value: T
        get() { Recomposer.recordRead(this); return v }
        set(n) { if (!policy.equivalent(v, n)) { v = n; Recomposer.stateChanged(this) } }
    override fun toString() = "MutableState(value=$v)"
}
class IntStateImpl(v: Int) : SnapshotMutableStateImpl<Int>(v, structuralEqualityPolicy()), MutableIntState {
    override var intValue: Int get() = super<SnapshotMutableStateImpl>.value; set(v) { super<SnapshotMutableStateImpl>.value = v }
    override var value: Int get() = intValue; set(v) { intValue = v }
}
class FloatStateImpl(v: Float) : SnapshotMutableStateImpl<Float>(v, structuralEqualityPolicy()), MutableFloatState {
    override var floatValue: Float get() = super<SnapshotMutableStateImpl>.value; set(v) { super<SnapshotMutableStateImpl>.value = v }
    override var value: Float get() = floatValue; set(v) { floatValue = v }
}
class LongStateImpl(v: Long) : SnapshotMutableStateImpl<Long>(v, structuralEqualityPolicy()), MutableLongState {
    override var longValue: Long get() = super<SnapshotMutableStateImpl>.value; set(v) { super<SnapshotMutableStateImpl>.value = v }
    override var value: Long get() = longValue; set(v) { longValue = v }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = SnapshotMutableStateImpl(value, policy)
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value, structuralEqualityPolicy())
@JvmName("mutableStateOf\$default")
fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> = h(value, policy, mask, marker)
fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)
/**
 * Recomputes on every read with no caching, unlike Compose, which keeps the last result until a
 * state it read changes; a read during a composition records the states the calculation reads
 * rather than this object.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> { override val value: T get() = calculation() }
/**
 * The policy is ignored, unlike Compose, which uses it to decide whether a new result counts as a
 * change.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)

@Suppress("NOTHING_TO_INLINE") inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
@Suppress("NOTHING_TO_INLINE") inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
@Suppress("NOTHING_TO_INLINE") inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
@Suppress("NOTHING_TO_INLINE") inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
@Suppress("NOTHING_TO_INLINE") inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
@Suppress("NOTHING_TO_INLINE") inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }
@Suppress("NOTHING_TO_INLINE") inline operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
@Suppress("NOTHING_TO_INLINE") inline operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(elements) }
fun <T> Collection<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = SnapshotStateMap<K, V>().also { it.putAll(pairs) }

/** Kept in SnapshotStateKt, where Java callers reach it. */
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

// ---- short name the Java files call: h = mutableStateOf$default
fun <T> h(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> = mutableStateOf(value, policy ?: structuralEqualityPolicy())

/** Java form of PrimitiveSnapshotStateKt (the real file that holds mutableFloatStateOf). */
object PrimitiveSnapshotStateKt { @JvmStatic fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value) }
/** Java form of SnapshotIntStateKt (the real file that holds mutableIntStateOf). */
object SnapshotIntStateKt { @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value) }
