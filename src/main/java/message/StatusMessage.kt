/*
 * Pairs a problem's text with its kind, one of the three constants in Kind; the class itself does
 * not check the value.
 */
package message

/** One of the camera's problems as the live preview shows it: its text and how it is shown. */
class StatusMessage(val text: CharSequence, val kind: Int) {
    object Kind {
        /** A notice: shown, nothing to open. */
        const val NOTICE = 1

        /** A warning that opens its message. */
        const val WARNING = 2

        /** An error that opens its message. */
        const val ERROR = 3
    }
}
