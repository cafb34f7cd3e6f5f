/*
 * Internal helpers for maps with computed defaults, plus an index-pairing iterator and an iterator
 * state enum. The wrapper classes delegate every Map or MutableMap member to the wrapped map, so
 * they share its contents and writes; only getOrImplicit consults the default.
 */
package collections

/** The state of an [AbstractIterator]: a value ready, none computed yet, the end, or a failed computation. */
internal enum class State { Ready, NotReady, Done, Failed }

/** Pairs each value of [iterator] with its index, counting from 0. */
internal class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    override fun hasNext() = iterator.hasNext()
    /**
     * Over "a", "b" this yields (0, a), then (1, b).
     */
    override fun next() = IndexedValue(index++, iterator.next())
}

/** A map that answers a missing key with a value made from the key, for getOrImplicitDefaultNullable. */
internal interface MapWithDefault<K, out V> : Map<K, V> {
    val map: Map<K, V>
    fun getOrImplicit(key: K): V
}

internal interface MutableMapWithDefault<K, V> : MutableMap<K, V>, MapWithDefault<K, V> {
    override val map: MutableMap<K, V>
}

internal class MapWithDefaultImpl<K, out V>(override val map: Map<K, V>, private val default: (K) -> V) :
    MapWithDefault<K, V>, Map<K, V> by map {
    @Suppress("UNCHECKED_CAST")
    override fun getOrImplicit(key: K): V = if (map.containsKey(key)) map[key] as V else default(key)
}

/**
 * Writes through this wrapper land in the wrapped map.
 */
internal class MutableMapWithDefaultImpl<K, V>(override val map: MutableMap<K, V>, private val default: (K) -> V) :
    MutableMapWithDefault<K, V>, MutableMap<K, V> by map {
    @Suppress("UNCHECKED_CAST")
    override fun getOrImplicit(key: K): V = if (map.containsKey(key)) map[key] as V else default(key)
}
