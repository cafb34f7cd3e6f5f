/*
 * Holds one status report from the camera as public fields: error flags for the card and sensors,
 * recording state and time, the loop and split settings, the LED, battery and card space. Only the
 * three record settings have getters, and each returns its field unchanged.
 */
package com.evmedor.camera_motion.data.http.bean;

/** The camera's state, as the status channel pushes it (msgid 8). */
public class MetroCameraStatusBean {
    public int tfcard_error;
    public boolean video_error;
    public boolean accel_error;
    public boolean gyro_error;
    public boolean mag_error;
    public boolean is_recording;
    public int recordingtime;
    public int split_time;
    public int loop_enable;
    public int split_enable;
    public boolean led_status;
    public int bat_remain;
    public long cardfree;
    public long cardtotal;

    public int getLoop_enable() {
        return loop_enable;
    }

    public int getSplit_enable() {
        return split_enable;
    }

    public int getSplit_time() {
        return split_time;
    }
}
