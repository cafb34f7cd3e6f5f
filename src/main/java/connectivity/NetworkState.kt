/*
 * Answers whether the internet is reachable by asking whether AppRepository currently holds a
 * public network.
 */
package connectivity

import repository.AppRepository

object NetworkState {
    /** Whether a network that reaches the internet is there. */
    fun isNetworkAvailable() = AppRepository.isOnline()
}
