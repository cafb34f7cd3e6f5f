/*
 * Runs a byte-stream connection on background threads, with subclasses supplying open, read, write
 * and close. connect moves the state from IDLE to CONNECTING and starts a manager thread, which
 * opens the link, switches to CONNECTED and reports onConnected. The manager then starts a sending
 * thread that drains sendQueue and, unless dispatch is off, a dispatch thread that drains
 * receiveQueue while the manager itself reads into that queue. Each worker loop runs only while
 * the state stays CONNECTED. When the manager ends, it interrupts its helpers and, if no newer
 * connect has replaced it, calls disconnect, which sets IDLE, closes the link and reports
 * onDisconnected.
 */
package net.ip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.device.DeviceConfig;
import app.util.Logger;

/**
 * An IpConnection allows you to connect to a service over Internet
 */
public abstract class IpConnection {

    public static final int DEFAULT_BUFFER_SIZE = 4096;
    public static final int TIMEOUT_MS = 10000;
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    /**
     * The log tag comes from the runtime class, so a SocketConnection logs as "SocketConnection".
     */
    public String tag = getClass().getSimpleName();

    /**
     * Used only to post SendCallback results. Listener methods are not posted through it and run
     * on whichever worker thread raised them. When null, send results are dropped.
     */
    public final Handler handler;
    /**
     * Stored by connectWithCallback for subclasses to use in open; SocketConnection builds its
     * socket through it.
     */
    public DeviceConfig callback;
    /**
     * When true, neither the read loop nor the dispatch thread runs, and the manager waits on the
     * sending thread instead.
     */
    public final boolean dispatchDisabled;
    /**
     * When true, no sending thread runs, so packets passed to sendPacket stay queued until the
     * next connect clears them.
     */
    public final boolean sendingDisabled;
    /**
     * When true, an InterruptedIOException from read, such as a socket read timeout, is ignored
     * and reading goes on; when false, it ends the connection with onError.
     */
    public final boolean reconnectOnInterrupt;
    public final int bufferSize;

    /**
     * May be null; every call site checks it first.
     */
    public ConnectionListener listener;

    /**
     * Unbounded queue that sendPacket fills from any thread and the sending thread drains in
     * order.
     */
    public final LinkedBlockingQueue<Packet> sendQueue = new LinkedBlockingQueue<>();

    /**
     * Holds one exactly sized copy of each chunk the manager reads, for the dispatch thread to
     * hand to the listener.
     */
    public final LinkedBlockingQueue<ByteBuffer> receiveQueue = new LinkedBlockingQueue<>();
    /**
     * Moves IDLE -> CONNECTING in connect, CONNECTING -> CONNECTED after open succeeds, and back
     * to IDLE in disconnect. Every worker loop runs only while it is CONNECTED.
     */
    public final AtomicInteger connectionStatus = new AtomicInteger(STATE_IDLE);
    /**
     * Carries the bundle given to connect over to open on the manager thread.
     */
    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();

    /**
     * Uses a 4096-byte read buffer, with sending and dispatch on and read interruptions ending the
     * connection.
     */
    public IpConnection(Handler handler) {
        this(handler, false, false);
    }

    public IpConnection(Handler handler, int bufferSize, boolean reconnectOnInterrupt) {
        this(handler, bufferSize, false, false, reconnectOnInterrupt);
    }

    public IpConnection(Handler handler, boolean sendingDisabled,
                        boolean dispatchDisabled) {
        this(handler, DEFAULT_BUFFER_SIZE, sendingDisabled, dispatchDisabled, false);
    }

    /**
     * Every other constructor ends here; bufferSize is the most that one read asks for.
     */
    public IpConnection(Handler handler, int bufferSize, boolean sendingDisabled,
                        boolean dispatchDisabled, boolean reconnectOnInterrupt) {
        this.handler = handler;
        this.dispatchDisabled = dispatchDisabled;
        this.sendingDisabled = sendingDisabled;
        this.reconnectOnInterrupt = reconnectOnInterrupt;
        this.bufferSize = bufferSize;
    }

    /**
     * Acts only from IDLE, so a call while connecting or connected is ignored and its bundle is
     * dropped.
     */
    public void connect(Bundle bundle) {
        Log.d("App", ">>> connect()    " +
                "----------------- mConnectionStatus.get() =  " + connectionStatus.get());
        if (connectionStatus.compareAndSet(STATE_IDLE, STATE_CONNECTING)) {
            bundleRef.set(bundle);
            // Each connect gets a fresh manager thread and replaces the field; the old manager's
            // finally block compares the field with itself.
            managerThread = new Thread(managerTask, "IP Connection-Manager Thread");
            managerThread.setPriority(Thread.MAX_PRIORITY);
            managerThread.start();
            // Drops packets and chunks left from the previous connection, including ones queued
            // while idle.
            sendQueue.clear();
            receiveQueue.clear();
        }
    }

    /**
     * The callback is stored before connect so that open on the manager thread can use it; it is
     * stored even when connect ignores the call.
     */
    public void connectWithCallback(Bundle bundle, DeviceConfig callback) {
        this.callback = callback;
        connect(bundle);
        Log.d("App", ">>> connect()    " +
                "----------------- mConnectionStatus.get() =  " + connectionStatus.get());
    }

    /**
     * Can be called from any thread, including the manager's own finally block after a failure.
     */
    public void disconnect() {
        Logger.INSTANCE.e(tag, "连接测试      IPconnection   disconnect");
        Log.d("App", ">>> disconnect    " +
                "-----------------  ");

        // A second call returns here without reporting onDisconnected again.
        if (connectionStatus.get() == STATE_IDLE || managerThread == null) {
            return;
        }
        // Setting IDLE first makes every worker loop stop at its next check, and makes the
        // manager's switch to CONNECTED fail if open is still running.
        connectionStatus.set(STATE_IDLE);
        // Interruption wakes the manager from join; a read blocked on a socket ends only when
        // close below closes it.
        if (managerThread != null && managerThread.isAlive() && !managerThread.isInterrupted()) {
            managerThread.interrupt();
        }
        try {
            close();
        } catch (IOException e) {
            Log.d("App", ">>> disconnect    " +
                    "-----------------  close  1  IOException: " + e);
            e.printStackTrace();
            Logger.INSTANCE.e(tag, "IpConnection:  close  IOException");
            // A failed close is tried once more; a second failure is only logged.
            try {
                close();
            } catch (IOException ce) {
                Log.d("App", ">>> disconnect    " +
                        "-----------------  close  2  IOException: " + ce);
            }
        }

        // Runs on the caller's thread, so after a connection error the listener sees onError and
        // then onDisconnected.
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * Null data or a length of zero or less is dropped without any callback. Packet keeps the
     * array itself, so changes made to it before the write are what gets sent.
     */
    public void sendPacket(byte[] data, int length, SendCallback callback) {
        if (data != null && length > 0) {
            Logger.INSTANCE.e(tag, "IpConnection    sendPacket");
            try {
                sendQueue.put(new Packet(length, data, callback));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public Bundle getBundle() {
        return bundleRef.get();
    }

    public int getConnectionStatus() {
        return connectionStatus.get();
    }

    /**
     * Opens connection to the service. This callback is executed from background thread.
     *
     * @param bundle the bundle used for connection
     */
    public abstract void open(Bundle bundle) throws IOException;

    /**
     * Reads data received from the service. The thread is blocked until data is received.
     * This callback is executed from background thread.
     *
     * @param buffer to put received data into
     * @param length size of the buffer
     * @return size of actually received data.
     */
    public abstract int read(byte[] buffer, int length) throws IOException;

    /**
     * Writes data into the service. The thread is blocked until data is actually sent.
     * This callback is executed from background thread.
     *
     * @param packet to send. Must be filled with data before
     */
    public abstract void write(Packet packet) throws Exception;

    /**
     * Close service connection.
     */
    public abstract void close() throws IOException;

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * Only the first length bytes of data are written. When callback is null, no result is posted.
     */
    public static final class Packet {
        public final int length;
        public final byte[] data;
        public final SendCallback callback;

        public Packet(int length, byte[] data, SendCallback callback) {
            this.length = length;
            this.data = data;
            this.callback = callback;
        }
    }

    /**
     * The current manager; each manager compares it with itself before disconnecting.
     */
    public Thread managerThread;
    public final Runnable managerTask = new Runnable() {
        @Override
        public void run() {
            Thread sendingThread = null;
            Thread receivingThread = null;

            // Sets this thread's Android scheduling priority. This applies in addition to the Java
            // priority set in connect.
            Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY);
            try {
                try {
                    //在这里进行连接
                    open(bundleRef.get());

                    // A disconnect() made while open() ran has set IDLE and closed too early, so
                    // the connection that open() made is closed here and nothing is reported.
                    if (!connectionStatus.compareAndSet(STATE_CONNECTING, STATE_CONNECTED)) {
                        close();
                        return;
                    }
                    // Runs on the manager thread once the state is CONNECTED.
                    if (listener != null) {
                        Logger.INSTANCE.log(tag, "mDispatchReceivedData mManagerTask");
                        listener.onConnected();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("mDockingStationConn", " socket连接失败 1" + e);
                    if (listener != null) {
                        // The prefix tells the listener which stage failed: "1~" for open, "2~"
                        // for reading and "3~" for waiting on the sending thread. A refused open
                        // with the message "Connection refused" arrives as "1~Connection refused".
                        listener.onError("1~" + e.getMessage());
                    }
                    // Returning still runs the finally block, so disconnect() resets the state to
                    // IDLE and a later connect can retry.
                    return;
                }

                // Helpers start only after the switch to CONNECTED; started earlier, their loops
                // would exit at once.
                if (!sendingDisabled) {
                    sendingThread = new Thread(sendingTask, "IP Connection-Sending Thread");
                    sendingThread.start();
                }

                if (!dispatchDisabled) {
                    receivingThread = new Thread(receivingTask, "IP Connection-Dispatch Thread");
                    receivingThread.start();
                    // One read buffer is reused, and each chunk is copied out because the next
                    // read overwrites it.
                    byte[] receiveBuffer = new byte[bufferSize];

                    try {
                        while (connectionStatus.get() == STATE_CONNECTED) {
                            try {
                                int size = read(receiveBuffer, bufferSize);
                                // A zero-byte read is skipped, and the loop reads again.
                                if (size > 0) {
                                    // A 17-byte read out of 4096 becomes a 17-byte ByteBuffer,
                                    // whose limit and backing array both span exactly those 17
                                    // bytes for the dispatch thread.
                                    ByteBuffer mReceiveBuffer = ByteBuffer.allocate(size);
                                    mReceiveBuffer.put(receiveBuffer, 0, size);
                                    receiveQueue.put(mReceiveBuffer);

                                } else if (size < 0) {
                                    // A negative count means end of stream. The plain Exception
                                    // skips the IOException handler below, so the outer catch only
                                    // logs it and the listener gets onDisconnected without
                                    // onError.
                                    throw new Exception();
                                }
                            } catch (InterruptedIOException e) {
                                Log.d("App", ">>> multicastLock_2    " +
                                        "-----------------  ReceivedData  InterruptedIOException: " + e);
                                Logger.INSTANCE.e(tag, "连接测试      while    read  InterruptedIOException" + connectionStatus.get());
                                Log.d("mDockingStationConn", " socket连接失败 2" + e);
                                // Rethrowing hands the exception to the IOException handler, which
                                // reports "2~" and ends the connection.
                                if (!reconnectOnInterrupt) {
                                    throw e;
                                }
                            }

                            Logger.INSTANCE.e(tag, "连接测试      while  " + connectionStatus.get());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("IpConnection", ">>> socket IOException = " + e);
                        Log.d("mDockingStationConn", " socket连接失败 3" + e);
                        if (listener != null) {
                            listener.onError("2~" + e.getMessage());
                        }
                    }
                } else if (sendingThread != null) {
                    try {
                        sendingThread.join();
                    } catch (InterruptedException e) {
                        Log.d("App", ">>> multicastLock_2    " +
                                "-----------------  sendingThread.join()   InterruptedException: " + e);
                        Log.d("mDockingStationConn", " socket连接失败 4" + e);
                        if (listener != null) {
                            listener.onError("3~" + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.e(tag, "连接测试      Exception  " + e.getMessage());
                e.printStackTrace();
                Log.d("App", ">>> multicastLock_2    " +
                        "-----------------  ReceivedData...   Exception: " + e);
                Log.d("mDockingStationConn", " socket连接失败 5" + e.getMessage());
            } finally {
                // Interrupting wakes helpers blocked in take so that they exit.
                if (sendingThread != null && sendingThread.isAlive()) {
                    sendingThread.interrupt();
                }
                if (receivingThread != null && receivingThread.isAlive()) {
                    receivingThread.interrupt();
                }
                Logger.INSTANCE.e(tag, "连接测试      mManagerTask   finally");
                // A manager that a new connect has replaced leaves the new connection alone.
                if (managerThread == Thread.currentThread()) {
                    disconnect();
                }
            }
        }
    };

    public final Runnable sendingTask = new Runnable() {
        @Override
        public void run() {
            while (connectionStatus.get() == STATE_CONNECTED) {
                final Packet packet;
                try {
                    // The manager's interrupt ends this thread even while the queue is empty.
                    packet = sendQueue.take();
                } catch (InterruptedException e) {
                    return;
                }

                final SendCallback callback = packet.callback;
                try {
                    // Each successful write gives the listener another onConnected, so it is
                    // called many times per connection.
                    write(packet);
                    notifySuccess(callback);
                    if (listener != null) {
                        Logger.INSTANCE.log(tag, "mDispatchReceivedData mSendingTask");
                        listener.onConnected();
                    }
                } catch (Exception e) {
                    Log.d("App", ">>> multicastLock_2    " +
                            "-----------------  mSendingTask  Exception: " + e);
                    Log.d("mDockingStationConn", ">>> multicastLock_2    " +
                            "-----------------  mSendingTask  Exception: " + e);
                    // Any write failure is reported as onTimeout, and the loop moves on to the
                    // next packet while still connected.
                    notifyTimeout(callback);
                }
            }
        }

        // Posting moves the callback onto the Handler's thread; nothing happens if either the
        // Handler or the callback is null.
        private void notifySuccess(final SendCallback callback) {
            if (handler != null && callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }
        }

        private void notifyTimeout(final SendCallback callback) {
            if (handler != null && callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTimeout();
                    }
                });
            }
        }
    };

    public final Runnable receivingTask = new Runnable() {
        @Override
        public void run() {
            try {
                while (connectionStatus.get() == STATE_CONNECTED) {
                    // Blocks until a chunk arrives; the manager's interrupt ends the wait through
                    // the InterruptedException handler.
                    final ByteBuffer receiveBuffer = receiveQueue.take();
                    // With no listener, the chunk is taken and discarded.
                    if (listener != null) {
                        // array() is the whole backing array, which is exactly size bytes long
                        // because the manager allocated it at the read size.
                        final byte[] data = receiveBuffer.array();
                        final int size = receiveBuffer.limit();
                        listener.onDataReceived(data, size);
                        if (listener != null) {
                            Logger.INSTANCE.log(tag, "mDispatchReceivedData onIpConnected");
                            // onConnected follows every delivered chunk, on this dispatch thread.
                            listener.onConnected();
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (BufferOverflowException e) {
                e.printStackTrace();
            }
        }
    };
}
