/*
 * Holds the camera's firmware version string in rov, readable only through its getter and null
 * until filled.
 */
package com.evmedor.camera_motion.data.http.bean;

/** The camera's firmware versions; rov is the one the app shows and compares. */
public class Versions {
    private String rov;

    public String getRov() {
        return rov;
    }
}
