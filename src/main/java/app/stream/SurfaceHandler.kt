/*
 * Keeps the current output surface and its size for the video path, and counts the packets
 * StreamClient passes in while a surface is set. setSurfaceHolder only takes the holder's surface.
 * release clears only the surface; width and height keep their last values.
 */
package app.stream

import android.view.Surface
import android.view.SurfaceHolder

/**
 * Holds the surface that the live video is shown on and takes the video packets for it. Decoding
 * them into pictures is the renderer's work, which is not part of this app's code; here the
 * packets are only counted.
 */
class SurfaceHandler {
    @Volatile
    var surface: Surface? = null
        private set
    var width = 0
        private set
    var height = 0
        private set

    @Volatile
    var packets = 0L
        private set

    fun setSurface(surface: Surface, width: Int, height: Int) {
        this.surface = surface
        this.width = width
        this.height = height
    }

    fun setSurfaceHolder(holder: SurfaceHolder, width: Int, height: Int) = setSurface(holder.surface, width, height)

    fun onPacket(data: ByteArray, length: Int) {
        // Empty datagrams and packets that arrive with no surface are not counted.
        if (surface != null && length > 0) packets++
    }

    fun release() {
        surface = null
    }
}
