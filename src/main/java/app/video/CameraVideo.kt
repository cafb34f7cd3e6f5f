/*
 * Wraps one camera media record as a playable video item, copying its name, size and duration and
 * building the stream and thumbnail addresses from the name with MediaUrls. All fields are filled
 * once in the initializer and are then read and replaced only through the overridden accessors.
 * The time kept in the base class comes from the name's prefix before the first underscore. The
 * component functions and copy act like those of a data class over the three constructor values.
 * Equality and hashing use only the name.
 */
package app.video

import app.util.MediaUrls
import com.evmedor.camera_motion.data.http.bean.CameraMedia

class CameraVideo(
        private var isLiked: Boolean,
        private var isDownload: Boolean,
        var camera: CameraMedia) : Video() {

    private var sortOrder: Int = 0
    private var name: String = ""
    private var url: String = ""
    private var thumbnail: String = ""
    private var size: Long = 0
    private var duration: Int = 0

    init {
        name = camera.name
        // The address and thumbnail are derived from the name only here, so a later setName leaves
        // them unchanged.
        url = MediaUrls.getMediaUrlAuto(name)
        size = camera.size
        // The media's duration is narrowed with toInt, so any fraction or bits beyond the Int
        // range are dropped.
        duration = camera.origin.duration.toInt()
        thumbnail = MediaUrls.getThumbnailUrl(name)
        sortOrder = VideoManager.MODE_CAMERA
        // With no underscore, substringBefore returns the fallback itself; otherwise the text
        // before the first underscore is used, and the next line replaces it if it is not an
        // integer, so "clip_2" gives "clip" and then the fallback.
        setTime(camera.name.substringBefore("_", "19700101"))
        // Fall back to the default date when the name carries no usable one
        getTime().toIntOrNull() ?: setTime("19700101")
    }

    override fun getName(): String {
        return name
    }

    override fun getUrl(): String {
        return url
    }

    override fun getThumbnail(): String {
        return thumbnail
    }

    override fun getSize(): Long {
        return size
    }

    override fun getDuration(): Int {
        return duration
    }

    override fun getSortOrder(): Int {
        return sortOrder
    }

    override fun isLiked(): Boolean {
        return isLiked
    }

    override fun isDownloaded(): Boolean {
        return isDownload
    }

    override fun setName(name: String) {
        this.name = name
    }

    override fun setUrl(url: String) {
        this.url = url
    }

    override fun setThumbnail(thumbnail: String) {
        this.thumbnail = thumbnail
    }

    override fun setSize(size: Long) {
        this.size = size
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setSortOrder(sortOrder: Int) {
        this.sortOrder = sortOrder
    }

    override fun setLiked(liked: Boolean) {
        isLiked = liked
    }

    override fun setDownloaded(downloaded: Boolean) {
        this.isDownload = downloaded
    }

    operator fun component1(): Boolean {
        return this.isLiked()
    }

    operator fun component2(): Boolean {
        return isDownloaded()
    }

    operator fun component3(): CameraMedia {
        return camera
    }

    /**
     * A new instance reruns the initializer, so name, address, thumbnail, size, duration and order
     * are rebuilt from the camera record, and values set through setters are not carried over.
     */
    fun copy(
            isLiked: Boolean = this.isLiked(),
            isDownload: Boolean = this.isDownloaded(),
            camera: CameraMedia = this.camera): CameraVideo {
        return CameraVideo(isLiked, isDownload, camera)
    }

    // Two camera videos are the same when they share a name
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact classes, so a subclass instance never equals a CameraVideo.
        if (CameraVideo::class.java != other?.javaClass) {
            return false
        }
        other as CameraVideo
        if (getName() != other.getName()) {
            return false
        }
        return true
    }

    /**
     * Hashing on the name alone keeps it consistent with equals; calling setName changes both.
     */
    override fun hashCode(): Int {
        return getName().hashCode()
    }

    override fun toString(): String {
        return "CameraVideo(isLiked=${this.isLiked()}, isDownload=${isDownloaded()}, camera=$camera)"
    }

}
