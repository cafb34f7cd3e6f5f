/*
 * Records Retrofit calls in a list the implementer owns. onDestroy cancels each call not yet
 * canceled but leaves it in the list.
 */
package network.api

import java.util.LinkedList

import retrofit2.Call

interface CallTracker {

    fun getCalls(): LinkedList<Call<*>>

    fun addCall(call: Call<*>) {
        getCalls().add(call)
    }

    fun onDestroy() {
        getCalls().forEach {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }
}
