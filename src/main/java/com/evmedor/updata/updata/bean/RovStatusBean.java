/*
 * Holds one device status report decoded by Gson, with @SerializedName mapping each snake_case
 * JSON key to a field. @Keep stops code shrinking from removing or renaming the class, which
 * field-based decoding depends on. A key missing from the JSON leaves its field at false, 0 or
 * null.
 */
package com.evmedor.updata.updata.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RovStatusBean {
    @SerializedName("controlrole")
    private boolean controlrole;
    @SerializedName("osd_onoff")
    private boolean osdOnoff;
    @SerializedName("recordingtime")
    private int recordingtime;
    @SerializedName("sys")
    private int sys;
    @SerializedName("media")
    private Object media;
    @SerializedName("is_recording")
    private boolean isRecording;

    public boolean isControlrole() {
        return controlrole;
    }

    public void setControlrole(boolean controlrole) {
        this.controlrole = controlrole;
    }

    public boolean isOsdOnoff() {
        return osdOnoff;
    }

    public void setOsdOnoff(boolean osdOnoff) {
        this.osdOnoff = osdOnoff;
    }

    public int getRecordingtime() {
        return recordingtime;
    }

    public void setRecordingtime(int recordingtime) {
        this.recordingtime = recordingtime;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public Object getMedia() {
        return media;
    }

    public void setMedia(Object media) {
        this.media = media;
    }

    public boolean isIsRecording() {
        return isRecording;
    }

    public void setIsRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }
}
