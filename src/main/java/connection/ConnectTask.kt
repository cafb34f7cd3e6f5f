/*
 * Relays each connection made to a local port to the camera, copying bytes both ways. prepare must
 * succeed first, reading the target and opening the listening socket; run then accepts clients
 * until stop closes that socket. Each client gets a thread that opens the camera side, plus one
 * more thread for the upload direction.
 */
package connection

import android.content.Context
import app.device.DeviceConfig
import app.util.Logger
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The local relay: a server on 127.0.0.1 whose connections are passed on, byte for byte, to the
 * camera over its network, so that players and downloaders that cannot bind a network still
 * reach it.
 */
class ConnectTask(private val context: Context?, private val deviceConfig: DeviceConfig?) : Runnable {
    private val tag = "ConnectTask"
    private var server: ServerSocket? = null
    private lateinit var host: String
    private var remotePort = 0

    @Volatile
    private var stopped = false

    /** data: local port, camera address, camera port. False when the local port cannot be opened. */
    fun prepare(data: Array<String>): Boolean = try {
        host = data[1]
        remotePort = data[2].toInt()
        // Bound only to the loopback address with a backlog of 50, so only this device reaches it;
        // a taken port or a non-numeric entry lands in the catch and returns false.
        server = ServerSocket(data[0].toInt(), 50, InetAddress.getByName("127.0.0.1"))
        true
    } catch (e: Exception) {
        Logger.e(tag, "relay not started: $e")
        false
    }

    override fun run() {
        val server = server ?: return
        while (!stopped) {
            val client = try {
                server.accept()
            } catch (e: Exception) {
                // accept throws once stop closes the server, and that ends the loop.
                break
            }
            thread(name = "relay") { relay(client) }
        }
    }

    private fun relay(client: Socket) {
        val camera = try {
            // Uses the config's socket, which can be tied to the camera's network, and a plain
            // socket when there is no config or it gives none; a failed connect just drops the
            // client.
            deviceConfig?.createSocket(host, remotePort) ?: Socket(host, remotePort)
        } catch (e: Exception) {
            client.close()
            return
        }
        thread(name = "relay-up") { pipe(client.getInputStream(), camera.getOutputStream(), client, camera) }
        pipe(camera.getInputStream(), client.getOutputStream(), client, camera)
    }

    private fun pipe(from: InputStream, to: OutputStream, vararg sockets: Closeable) {
        try {
            from.copyTo(to)
        } catch (e: Exception) {
            // either side closed
        } finally {
            // Closing both sockets unblocks the read in the other direction, so both threads end
            // together whichever side stops first.
            sockets.forEach { runCatching { it.close() } }
        }
    }

    fun stop() {
        stopped = true
        runCatching { server?.close() }
    }
}
