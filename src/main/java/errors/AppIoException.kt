/*
 * IOException whose cause is either given, built from a message, or absent.
 */
package errors

import java.io.IOException

class AppIoException : IOException {
    constructor(message: String, th: Throwable) : super(message, th)
    constructor(message: String, msg: String) : super(message, Throwable(msg))
    constructor(message: String) : super(message)
}
