/*
 * Reads the whole file into memory as UTF-8 lines, after checking canRead first.
 */
package util

import java.io.File

object CrashLogReader {
    /** The lines of the log at path, or null when it cannot be read. */
    @JvmStatic
    fun read(path: String): List<String?>? = File(path).takeIf { it.canRead() }?.readLines()
}
