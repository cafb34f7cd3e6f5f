/*
 * Map lookups that tell missing keys from null values, plus wrappers that attach a default
 * function.
 */
package collections

public fun <K, V> Map<K, V>.getOrImplicitDefaultNullable(key: K): V {
    if (this is MapWithDefault<K, V>) return this.getOrImplicit(key)
    val value = get(key)
    // containsKey separates a key mapped to null from an absent one. {"a" to null} returns null
    // for "a" but throws for "b".
    return if (value != null || containsKey(key)) value as V
    else throw NoSuchElementException("Key $key is missing in the map.")
}

/**
 * An existing default wrapper is unwrapped first, so wrappers do not stack and the new default
 * replaces the old one.
 */
public fun <K, V> Map<K, V>.withDefault(defaultValue: (K) -> V): Map<K, V> =
    when (this) {
        is MapWithDefault -> map.withDefault(defaultValue)
        else -> MapWithDefaultImpl(this, defaultValue)
    }

public fun <K, V> MutableMap<K, V>.withDefaultMutable(defaultValue: (K) -> V): MutableMap<K, V> =
    when (this) {
        is MutableMapWithDefault -> map.withDefaultMutable(defaultValue)
        else -> MutableMapWithDefaultImpl(this, defaultValue)
    }
