/*
 * Listens on one UDP port on a background thread and hands each datagram to the current
 * SurfaceHandler. stop closes the socket, which makes the blocked receive throw and ends the loop.
 * Packets that arrive while no handler is set are dropped.
 */
package app.stream

import app.util.Logger
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketException
import kotlin.concurrent.thread

/** Receives the camera's live video, as UDP datagrams on the video port, for the surface handler. */
class StreamClient(private val port: Int) {
    private var socket: DatagramSocket? = null
    private var handler: SurfaceHandler? = null

    fun setSurfaceHandler(handler: SurfaceHandler?) {
        this.handler = handler
    }

    /**
     * If the port cannot be bound, the failure is logged and no thread starts.
     */
    fun start() {
        val socket = try {
            DatagramSocket(port)
        } catch (e: SocketException) {
            Logger.e("StreamClient", "video port $port: $e")
            return
        }
        this.socket = socket
        thread(name = "StreamClient") {
            // One buffer is reused for every packet, so onPacket must use the data before it
            // returns; the next receive overwrites it.
            val buffer = ByteArray(65536)
            while (!socket.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: Exception) {
                    break
                }
                handler?.onPacket(packet.data, packet.length)
            }
        }
    }

    fun stop() {
        socket?.close()
        socket = null
    }
}
