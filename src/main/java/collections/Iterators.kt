/*
 * Iterator extensions for looping, indexing, and use as a for-loop source.
 */
package collections

public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit): Unit {
    while (hasNext()) operation(next())
}

public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)

fun <T> Iterator<T>.iterator() = this
