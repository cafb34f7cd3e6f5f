/*
 * Implements IpConnection over a TCP Socket to host and port. open gets the socket from the
 * DeviceConfig callback when one was set, or else creates it directly. It then sets a 6-second
 * read timeout unless that is disabled, and turns on keep-alive. read and write go through the
 * socket's streams, and close closes the socket and clears the field.
 */
package net.ip;

import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class SocketConnection extends IpConnection {
    /**
     * Null before open and after close; read then returns 0 and write sends nothing.
     */
    public Socket socket;

    public String host;
    public int port;

    /**
     * When true, open() leaves the socket read timeout unset.
     */
    public boolean timeoutDisabled = false;

    public SocketConnection(Handler handler, String host, int port) {
        super(handler);
        this.host = host;
        this.port = port;
    }

    public boolean isSocketClosed() {
        return socket != null ? socket.isClosed() : false;
    }

    public boolean isSocketConnected() {
        return socket != null ? socket.isConnected() : false;
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public void open(Bundle bundle) throws IOException {
        if (callback != null) {
            socket = callback.createSocket(host, port);
        } else {
            socket = new Socket(host, port);
        }
        if (!timeoutDisabled) {
            // A read that waits 6000 ms without data throws SocketTimeoutException, an
            // InterruptedIOException. Because this class's constructor leaves reconnectOnInterrupt
            // false, six quiet seconds end the connection with a "2~" error.
            socket.setSoTimeout(6000);//超时时间6000
        }
        socket.setKeepAlive(true);
    }

    @Override
    public int read(byte[] buffer, int length) throws IOException {
        // length is ignored: the read fills at most buffer.length bytes and returns -1 at end of
        // stream.
        return socket != null ? socket.getInputStream().read(buffer) : 0;
    }


    @Override
    public void write(Packet packet) throws Exception {
        if (socket != null) {
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(packet.data, 0, packet.length);
            outputStream.flush();
        }
    }

    /**
     * A new host or port takes effect at the next open.
     */
    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public String getHost() {
        return host;
    }

    public int getPortValue() {
        return port;
    }
}
