/*
 * Abstract model of one gallery video. The base class holds the name, addresses, size, duration,
 * time and the selected, liked and downloaded flags, while subclasses supply the sort order and
 * may replace the other getters. Selection cannot be overridden, so every list shares one rule for
 * it.
 */
package app.video;

/**
 * A video in the gallery, on the camera or downloaded. Subclasses keep their own fields for most
 * values and override the getters.
 */
public abstract class Video {

    /**
     * Until a setter runs: an empty name, null url and thumbnail, zero size and duration, and time
     * "19700101".
     */
    private String name = "";
    /**
     * Both subclasses override the url and thumbnail getters with their own fields.
     */
    private String url;
    private String thumbnail;
    private long size = 0;
    private int duration = 0;
    private String time = "19700101";
    /**
     * The selected, liked and downloaded flags all start false.
     */
    private boolean selected = false;
    private boolean liked = false;
    private boolean downloaded = false;

    public String getName() {
        return name;
    }

    /**
     * Returns the base field, so a subclass that keeps its own url has to override setUrl as well,
     * or writes land where this getter no longer reads.
     */
    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getSize() {
        return size;
    }

    public int getDuration() {
        return duration;
    }

    public String getTime() {
        return time;
    }

    /**
     * This is final, so selection is always kept in this base field for every subclass.
     */
    public final boolean isSelected() {
        return selected;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * Each subclass shown keeps its own sort order, seeded from a VideoManager mode.
     */
    public abstract int getSortOrder();

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Paired with getSortOrder; the base class keeps no sort field, so each subclass decides where
     * the value lives.
     */
    public abstract void setSortOrder(int sortOrder);

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Final, like isSelected, so no subclass can keep selection anywhere else.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
