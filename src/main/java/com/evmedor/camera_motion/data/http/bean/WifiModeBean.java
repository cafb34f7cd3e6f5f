/*
 * Gson model holding one hardware-mode string from the "hwmode" key, which stays null when the key
 * is absent.
 */
package com.evmedor.camera_motion.data.http.bean;

import com.google.gson.annotations.SerializedName;

public class WifiModeBean {
    @SerializedName("hwmode")
    private String hwmode;

    public String getHwmode() {
        return hwmode;
    }

    public void setHwmode(String hwmode) {
        this.hwmode = hwmode;
    }
}
