/*
 * Callbacks through which IpConnection reports connection state, errors and each received chunk of
 * bytes.
 */
package net.ip;

public interface ConnectionListener {
    void onError(String error);
    void onConnected();
    void onDisconnected();
    void onDataReceived(byte[] data, int length);
}
