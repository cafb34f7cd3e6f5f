/*
 * Builds a restart request that holds a reboot code and a device name, written to JSON under the
 * keys reboot and dev. Both values are fixed at construction and have no getters.
 */
package com.evmedor.updata.updata.bean;

import com.google.gson.annotations.SerializedName;

/** Asks a device to restart: 2 to run the new firmware, 3 to enter the upgrade mode. */
public class RebootParameter {
    @SerializedName("reboot")
    private final int reboot;
    @SerializedName("dev")
    private final String dev;

    public RebootParameter(int reboot, String dev) {
        this.reboot = reboot;
        this.dev = dev;
    }
}
