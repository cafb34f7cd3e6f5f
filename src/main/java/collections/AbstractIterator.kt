/*
 * Base iterator whose subclasses produce values on demand in computeNext. hasNext triggers that
 * computation at most once per element, and next hands back the stored value.
 */
package collections

internal abstract class AbstractIterator<T> : Iterator<T> {
    private var state = State.NotReady
    private var nextValue: T? = null

    protected fun setNext(value: T) {
        nextValue = value
        state = State.Ready
    }

    protected fun done() {
        state = State.Done
    }

    /**
     * Must call setNext with a value or done; calling neither leaves the state Failed.
     */
    protected abstract fun computeNext()

    private fun tryToCompute(): Boolean {
        // If computeNext throws or sets nothing, the state remains Failed, and later hasNext calls
        // fail their require check.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToCompute()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting the state makes the following hasNext compute a fresh element.
        state = State.NotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }

}
