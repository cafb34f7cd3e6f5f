package app.video

abstract class Video {

    private var name: String = ""
    /**
     * Reading url or thumbnail through these base getters before their setters run throws
     * UninitializedPropertyAccessException. Both subclasses override them with their own fields.
     */
    private lateinit var url: String
    private lateinit var thumbnail: String
    private var size: Long = 0
    private var duration: Int = 0
    private var time: String = "19700101"
    private var selected: Boolean = false
    private var liked: Boolean = false
    private var downloaded: Boolean = false

    open fun getName(): String {
        return name
    }

    open fun getUrl(): String {
        return url
    }

    open fun getThumbnail(): String {
        return thumbnail
    }

    open fun getSize(): Long {
        return size
    }

    open fun getDuration(): Int {
        return duration
    }

    open fun getTime(): String {
        return time
    }

    /**
     * This is not open, so selection is always kept in this base field for every subclass.
     */
    fun isSelected(): Boolean {
        return selected
    }

    open fun isLiked(): Boolean {
        return liked
    }

    open fun isDownloaded(): Boolean {
        return downloaded
    }

    /**
     * Each subclass shown keeps its own sort order, seeded from a VideoManager mode.
     */
    abstract fun getSortOrder(): Int

    open fun setName(name: String) {
        this.name = name
    }

    open fun setUrl(url: String) {
        this.url = url
    }

    open fun setThumbnail(thumbnail: String) {
        this.thumbnail = thumbnail
    }

    open fun setTime(time: String) {
        this.time = time
    }

    open fun setSize(size: Long) {
        this.size = size
    }

    open fun setDuration(duration: Int) {
        this.duration = duration
    }

    abstract fun setSortOrder(sortOrder: Int)

    open fun setLiked(liked: Boolean) {
        this.liked = liked
    }

    open fun setDownloaded(downloaded: Boolean) {
        this.downloaded = downloaded
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
