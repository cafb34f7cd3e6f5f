package app.event

/**
 * Keeps the camera problems that are active now, in the order they were first reported. A lost
 * or new connection starts with none.
 */
object EventTracker {
    @JvmField
    val instance = this

    private val active = LinkedHashSet<EventCode>()

    val events: List<EventCode>
        @Synchronized get() = active.toList()

    @Synchronized
    fun report(code: EventCode) {
        active.add(code)
    }

    @Synchronized
    fun clear(code: EventCode) {
        active.remove(code)
    }

    @Synchronized
    fun onConnected() = active.clear()

    @Synchronized
    fun onDisconnected() = active.clear()
}
