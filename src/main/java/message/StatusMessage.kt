package message

/** One of the camera's problems as the live preview shows it: its text and how it is shown. */
class StatusMessage(val text: CharSequence, val kind: Int) {
    object kinds {
        /** A notice: shown, nothing to open. */
        const val firstKind = 1

        /** A warning that opens its message. */
        const val secondKind = 2

        /** An error that opens its message. */
        const val thirdKind = 3
    }
}
