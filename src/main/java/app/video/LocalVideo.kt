/*
 * Represents a video file already on the device, built from its path, size and a recorded time.
 * When constructed it reads the file's real duration through the platform metadata retriever,
 * which replaces the duration passed in. It also sets the base-class time from the name prefix, in
 * the same way as the camera items. readMetadata is a separate, optional pass through the FFmpeg
 * retriever that overwrites the base time and duration from the file's tags. The component
 * functions, copy, equals and hashCode follow data-class rules over the five constructor values.
 */
package app.video

import android.media.MediaMetadataRetriever
import wseemann.media.FFmpegMediaMetadataRetriever

class LocalVideo(
        private var name: String,
        private var url: String,
        private var size: Long,
        private var duration: Int,
        private var time: String) : Video() {

    private var sortOrder: Int = 0
    private var thumbnail: String = ""
    private var liked: Boolean = false

    init {
        // The file path itself serves as the thumbnail source.
        thumbnail = url
        sortOrder = VideoManager.MODE_DOWNLOADED
        // Runs after the fields are set, so the duration passed in survives only when reading the
        // file fails.
        loadDuration(url)
        setTime(name.substringBefore("_", "19700101"))
        // Fall back to the default date when the name carries no usable one
        getTime().toIntOrNull() ?: setTime("19700101")
    }

    fun loadDuration(path: String) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val time: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Milliseconds become whole seconds by integer division, so 65432 gives 65. A missing
            // key gives 0, and a non-numeric value throws and is caught below.
            duration = if (time != null) time.toInt() / 1000 else 0
        } catch (ex: Exception) {
            // Unreadable files keep their current duration
        } finally {
            // Releasing in finally frees the native retriever on success and on failure alike.
            retriever.release()
        }
    }

    /**
     * Replaces the base-class time with the file's creation-time tag and sets the duration in
     * whole seconds from the FFmpeg duration value. It always returns an empty string, and the
     * initializer never calls it.
     */
    fun readMetadata(filePath: String): String {
        val mmr = FFmpegMediaMetadataRetriever()
        try {
            mmr.setDataSource(filePath)
            val metaDataCreationTime = mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_CREATION_TIME)
            setTime(metaDataCreationTime)
            val duration = mmr.getMetadata().getLong(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION)
            this.duration = (duration / 1000).toInt()
        } catch (ex: Exception) {
            // Unreadable files keep their current values
        } finally {
            mmr.release()
        }
        return ""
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

    /**
     * This is the constructor's time field, which is separate from the base-class value that
     * getTime returns and that the initializer sets.
     */
    fun getRecordedTime(): String {
        return time
    }

    override fun getSortOrder(): Int {
        return sortOrder
    }

    override fun isLiked(): Boolean {
        return liked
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

    fun setRecordedTime(time: String) {
        this.time = time
    }

    override fun setSortOrder(sortOrder: Int) {
        this.sortOrder = sortOrder
    }

    override fun setLiked(liked: Boolean) {
        this.liked = liked
    }

    operator fun component1(): String {
        return getName()
    }

    operator fun component2(): String {
        return getUrl()
    }

    operator fun component3(): Long {
        return getSize()
    }

    operator fun component4(): Int {
        return getDuration()
    }

    operator fun component5(): String {
        return time
    }

    /**
     * The new instance reruns the initializer, so its duration is read again from the address and
     * may not match the argument. Liked state, thumbnail and order changes are not copied.
     */
    fun copy(
            name: String = getName(),
            url: String = getUrl(),
            size: Long = getSize(),
            duration: Int = getDuration(),
            time: String = this.time): LocalVideo {
        return LocalVideo(name, url, size, duration, time)
    }

    /**
     * Compares only the five constructor-backed values. Liked state, thumbnail, sort order and the
     * base-class time do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocalVideo) {
            return false
        }
        if (getName() != other.getName()) {
            return false
        }
        if (getUrl() != other.getUrl()) {
            return false
        }
        if (getSize() != other.getSize()) {
            return false
        }
        if (getDuration() != other.getDuration()) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the same five values with multiplier 31, matching equals, so equal items hash
        // alike.
        return (((getName().hashCode() * 31 + getUrl().hashCode()) * 31 + getSize().hashCode()) * 31 + getDuration()) * 31 + time.hashCode()
    }

    override fun toString(): String {
        return "LocalVideo(name=${getName()}, url=${getUrl()}, size=${getSize()}, duration=${getDuration()}, time=$time)"
    }
}
