/*
 * Tests the socket link, the video relay and the upload body directly, with no camera. Link is a
 * scripted IpConnection that blocks inside open and read on latches. This lets a test disconnect
 * or reconnect at exact points in a manager thread's life and then check connectionStatus. The
 * relay test blocks the stream port first, and the body test writes one ProgressRequestBody twice.
 */
package com.evmedor.camera_motion

import android.os.Bundle
import app.net.ProgressCallback
import app.net.ProgressRequestBody
import app.network.ServerConfig
import app.network.TaskExecutor
import net.ip.ConnectionListener
import net.ip.IpConnection
import okhttp3.RequestBody.Companion.toRequestBody
import okio.buffer
import okio.sink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch

/** Waits for the latch whatever interrupts come, as a blocked socket call would. */
private fun CountDownLatch.hold() {
    // An interrupted await is simply retried, so interrupting a manager thread never frees it;
    // only a countDown does.
    while (true) try { await(); return } catch (e: InterruptedException) { }
}

/** The parts under the camera link: the socket link, the video relay and the upload body. */
@RunWith(RobolectricTestRunner::class)
class ConnectionPartsTest {
    /** A link whose open waits for letOpen, and whose n-th manager reads until reads[n] is let go. */
    private class Link : IpConnection(null, true, false), ConnectionListener {
        /**
         * opening counts down once open is entered; letOpen keeps open blocked until the test
         * releases it.
         */
        val opening = CountDownLatch(1)
        val letOpen = CountDownLatch(1)
        /**
         * One latch for each manager thread, handed out by open in connect order; a third open
         * would run past the end of this list.
         */
        val reads = listOf(CountDownLatch(1), CountDownLatch(1))
        /**
         * Each manager thread keeps its own latch, so an old thread stays blocked on its latch
         * after a newer thread has started.
         */
        private val mine = ThreadLocal<CountDownLatch>()
        @Volatile var opened = 0
        @Volatile var connected = 0
        /**
         * The link is its own listener, so every onConnected raises connected.
         */
        init { listener = this }
        /**
         * open counts opened up only after letOpen is released, so the first manager thread gets
         * reads[0] and the second gets reads[1].
         */
        override fun open(bundle: Bundle?) { opening.countDown(); letOpen.hold(); mine.set(reads[opened++]) }
        /**
         * A read blocks until its thread's latch is released, then returns -1.
         */
        override fun read(buffer: ByteArray, length: Int): Int { mine.get().hold(); return -1 }
        override fun write(packet: Packet) {}
        override fun close() {}
        override fun onError(error: String) {}
        override fun onConnected() { connected++ }
        override fun onDisconnected() {}
        override fun onDataReceived(data: ByteArray, length: Int) {}

        /**
         * Polls every 10 ms for at most 5 s and returns quietly on timeout, leaving the caller's
         * assertion to report a failure.
         */
        fun waitFor(state: Int) {
            val end = System.currentTimeMillis() + 5000
            while (connectionStatus.get() != state && System.currentTimeMillis() < end) Thread.sleep(10)
        }
    }

    @Test
    fun aLinkDisconnectedWhileOpeningStaysDownAndAReplacedManagerLeavesTheNewLinkUp() {
        val early = Link()
        early.connect(null)
        // The disconnect lands while open is still blocked; only then is open let go, and the link
        // must stay idle and never call onConnected.
        early.opening.hold()
        early.disconnect()
        early.letOpen.countDown()
        early.managerThread.join(5000)
        assertEquals(IpConnection.STATE_IDLE, early.connectionStatus.get())
        assertEquals(0, early.connected)
        // Releases both read latches in case the manager went on to read.
        early.reads.forEach { it.countDown() }

        val link = Link().apply { letOpen.countDown() }
        link.connect(null)
        link.waitFor(IpConnection.STATE_CONNECTED)
        // Keeps the first manager thread, which is still blocked in read on reads[0].
        val old = link.managerThread
        link.disconnect()
        link.connect(null)
        link.waitFor(IpConnection.STATE_CONNECTED)
        // The old thread's read ends only after the new manager, blocked on reads[1], is
        // connected; the old thread's exit must leave the state CONNECTED.
        link.reads[0].countDown()
        old.join(5000)
        assertEquals(IpConnection.STATE_CONNECTED, link.connectionStatus.get())
        link.disconnect()
        link.reads[1].countDown()
    }

    @Test
    fun aRelayThatCouldNotStartIsStartedByTheNextCall() {
        val app = RuntimeEnvironment.getApplication()
        // Holding the stream port on loopback means the first startTask cannot start the relay;
        // use closes the socket afterwards.
        ServerSocket(ServerConfig.streamPort, 50, InetAddress.getByName("127.0.0.1")).use {
            TaskExecutor.startTask("127.0.0.1", null, app)
        }
        // The second call must start the relay, and the Socket connect succeeds only if something
        // now listens on the port.
        TaskExecutor.startTask("127.0.0.1", null, app)
        Socket("127.0.0.1", ServerConfig.streamPort).close()
        TaskExecutor.cancelCurrentTask()
    }

    @Test
    fun anUploadBodyWrittenAgainGoesToTheNewSinkWithItsProgressFromZero() {
        val written = ArrayList<Long>()
        val body = ProgressRequestBody(ByteArray(1000).toRequestBody(), object : ProgressCallback<Void>() {
            override fun onProgress(total: Long, done: Long) { written.add(done) }
            override fun onSuccess(call: Call<Void>, response: Response<Void>) {}
            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
        // Each write goes to a fresh stream, must carry all 1000 bytes, and must end with 1000 as
        // its last progress value.
        repeat(2) {
            val out = ByteArrayOutputStream()
            body.writeTo(out.sink().buffer())
            assertEquals(1000, out.size())
            assertEquals(1000L, written.last())
        }
    }
}
