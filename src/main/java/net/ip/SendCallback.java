/*
 * Per-packet results that IpConnection posts through its Handler after writing the packet.
 */
package net.ip;

public interface SendCallback {
    void onSuccess();
    void onProgress(int progress);
    void onTimeout();
}
