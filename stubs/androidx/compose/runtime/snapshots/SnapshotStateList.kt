// Stand-in for Jetpack Compose runtime snapshots (androidx.compose.runtime.snapshots): lists and maps whose
// changes recompose the compositions that read them.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.mutableIntStateOf

/** A list whose changes recompose the compositions that read it. */
class SnapshotStateList<T> private constructor(private val list: MutableList<T>) : MutableList<T> by list {
    constructor() : this(ArrayList())
    private val version = mutableIntStateOf(0)
    private fun <R> read(r: R): R { version.intValue; return r }
    private fun <R> write(r: R): R { version.intValue++; return r }
    override val size: Int get() = read(list.size)
    override fun get(index: Int): T = read(list[index])
    override fun iterator(): MutableIterator<T> = read(list.toMutableList().iterator())
    override fun contains(element: T) = read(list.contains(element))
    override fun isEmpty() = read(list.isEmpty())
    override fun add(element: T) = write(list.add(element))
    override fun add(index: Int, element: T) = write(list.add(index, element))
    override fun addAll(elements: Collection<T>) = write(list.addAll(elements))
    override fun remove(element: T) = write(list.remove(element))
    override fun removeAt(index: Int) = write(list.removeAt(index))
    override fun removeAll(elements: Collection<T>) = write(list.removeAll(elements))
    override fun set(index: Int, element: T) = write(list.set(index, element))
    override fun clear() = write(list.clear())
    fun toList(): List<T> = read(list.toList())
}
class SnapshotStateMap<K, V> private constructor(private val map: MutableMap<K, V>) : MutableMap<K, V> by map {
    constructor() : this(LinkedHashMap())
    private val version = mutableIntStateOf(0)
    override fun get(key: K): V? { version.intValue; return map[key] }
    override val size: Int get() { version.intValue; return map.size }
    override fun put(key: K, value: V): V? { version.intValue++; return map.put(key, value) }
    override fun remove(key: K): V? { version.intValue++; return map.remove(key) }
    override fun clear() { version.intValue++; map.clear() }
}

/** A state list holding the elements of this collection (the name the project imports from this package). */
fun <T> Collection<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }
