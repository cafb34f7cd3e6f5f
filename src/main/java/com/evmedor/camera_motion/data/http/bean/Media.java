/*
 * Gson model for a storage report. It holds a nested media object with avail and all counts, plus
 * a status code.
 */
package com.evmedor.camera_motion.data.http.bean;

import com.google.gson.annotations.SerializedName;

public class Media {
    @SerializedName("media")
    private MediaBean media;

    private int status = 0;

    public MediaBean getMedia() {
        return media;
    }

    public int getStatus() {
        return status;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Media{" +
                "status=" + status +
                ", media=" + media +
                '}';
    }

    /**
     * avail and all are read as longs and default to 0 when missing.
     */
    public static class MediaBean {
        @SerializedName("avail")
        private long avail;
        @SerializedName("all")
        private long all;

        public long getAll() {
            return all;
        }

        public long getAvail() {
            return avail;
        }

        public void setAll(long all) {
            this.all = all;
        }

        public void setAvail(long avail) {
            this.avail = avail;
        }
    }
}
