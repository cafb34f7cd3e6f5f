/*
 * Carries the cloud's result code and message, and prints both on one line.
 */
package com.evmedor.camera_motion.data.http.bean

/** The cloud's answer to a feedback post. */
class SuggestionResponse(val code: Int, val msg: String?) {
    override fun toString() = "code:$code ,msg:$msg"
}
