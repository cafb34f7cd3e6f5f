/*
 * Gson model for one media entry: name, playback flag, size and a nested origin object with stream
 * properties. Keys missing from the JSON keep Java defaults: null, false or 0. The `like` table
 * stores these same values flattened into columns.
 */
package com.evmedor.camera_motion.data.http.bean;

import com.google.gson.annotations.SerializedName;

public class CameraMedia {
    @SerializedName("name")
    private String name;
    @SerializedName("canplayback")
    private boolean canplayback;
    /**
     * This is null when the JSON has no "origin" key, so callers of getOrigin must check for null
     * before reading stream fields.
     */
    @SerializedName("origin")
    private OriginBean origin;
    @SerializedName("size")
    private long size;

    public String getName() {
        return name;
    }

    public OriginBean getOrigin() {
        return origin;
    }

    public long getSize() {
        return size;
    }

    public boolean isCanplayback() {
        return canplayback;
    }

    public void setCanplayback(boolean canplayback) {
        this.canplayback = canplayback;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigin(OriginBean origin) {
        this.origin = origin;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Stream properties of the entry; all are ints, and any missing key reads as 0.
     */
    public static class OriginBean {
        @SerializedName("fps")
        private int fps;
        @SerializedName("br")
        private int br;
        @SerializedName("width")
        private int width;
        @SerializedName("height")
        private int height;
        @SerializedName("duration")
        private int duration;
        @SerializedName("stat")
        private int stat;

        public int getBr() {
            return br;
        }

        public int getDuration() {
            return duration;
        }

        public int getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public int getStat() {
            return stat;
        }

        public int getWidth() {
            return width;
        }

        public void setBr(int br) {
            this.br = br;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setStat(int stat) {
            this.stat = stat;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
