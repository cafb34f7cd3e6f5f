/*
 * Wraps a SocketConnection and turns its raw byte chunks into whole lines for one
 * CenterlinkListener. connect installs the connection listener, which starts the AP-mode check
 * once when the socket opens. onBytes buffers bytes up to the last newline and passes each
 * complete line on. onClosed reports the disconnect once.
 */
package app.centerlink

import android.os.Handler
import app.device.DeviceConfig
import net.ip.ConnectionListener
import net.ip.SocketConnection
import java.io.ByteArrayOutputStream

/**
 * The camera's status channel: a TCP connection to the camera's status port that carries one JSON
 * message per line. The camera counts as connected once its first message arrives; a camera that
 * takes the connection but says nothing for AP_MODE_DELAY ms is held by another phone (AP mode).
 */
class CenterlinkClient(private val handler: Handler, host: String, port: Int, private val deviceConfig: DeviceConfig) {

    interface CenterlinkListener {
        fun onConnected()
        fun onDisconnect()
        fun onApMode()
        fun onConnecting()
        fun onDataReceived(data: String)
    }

    private val connection = SocketConnection(handler, host, port)
    private var listener: CenterlinkListener? = null
    private val pending = ByteArrayOutputStream()

    @Volatile
    private var connected = false

    @Volatile
    private var closed = false

    @Volatile
    private var opened = false

    fun setListener(listener: CenterlinkListener) {
        this.listener = listener
    }

    /**
     * Opens the connection. timeoutDisabled leaves the socket without its read timeout; retries is
     * not used here (-1), since the caller retries by itself.
     */
    fun connect(timeoutDisabled: Boolean, retries: Int) {
        connection.timeoutDisabled = timeoutDisabled
        connection.setListener(object : ConnectionListener {
            override fun onError(error: String?) {}

            // Fired once the socket is open, then after every chunk and write: it only tells that the
            // socket opened; the first message decides whether the camera talks to this phone.
            override fun onConnected() {
                if (opened) return
                opened = true
                // AP_MODE_DELAY after opening, a client that has received no line and is not
                // closed reports onApMode. A first line that arrives earlier turns this check into
                // a no-op.
                handler.postDelayed({ if (!connected && !closed) listener?.onApMode() }, AP_MODE_DELAY)
            }

            override fun onDisconnected() = onClosed()

            override fun onDataReceived(data: ByteArray, length: Int) = onBytes(data, length)
        })
        listener?.onConnecting()
        connection.connectWithCallback(null, deviceConfig)
    }

    fun isConnected() = connected

    private fun onBytes(data: ByteArray, length: Int) {
        // Bytes are split at the last newline before decoding, so a line cut across chunks waits
        // in pending. For example, chunk "a\nb" yields ["a"] and keeps "b", and a following "c\n"
        // yields ["bc"]. A newline byte never occurs inside a multi-byte UTF-8 character, so
        // splitting there keeps every character whole.
        val lines = synchronized(pending) {
            pending.write(data, 0, length)
            val bytes = pending.toByteArray()
            val end = bytes.lastIndexOf('\n'.code.toByte())
            // Because synchronized is inline, this return leaves onBytes itself, and the bytes
            // stay in pending.
            if (end < 0) return
            pending.reset()
            pending.write(bytes, end + 1, bytes.size - end - 1)
            String(bytes, 0, end, Charsets.UTF_8).split('\n').filter { it.isNotBlank() }
        }
        // A chunk holding only blank lines does not count as the first message.
        if (lines.isEmpty()) return
        if (!connected) {
            connected = true
            listener?.onConnected()
        }
        lines.forEach { listener?.onDataReceived(it) }
    }

    @Synchronized
    private fun onClosed() {
        // Repeated disconnect callbacks report only once. Setting closed also turns any pending
        // AP-mode check into a no-op.
        if (closed) return
        closed = true
        connected = false
        listener?.onDisconnect()
    }

    companion object {
        const val AP_MODE_DELAY = 3000L
    }
}
