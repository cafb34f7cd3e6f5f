/*
 * Holds an upgrade progress report decoded by Gson, mapping the JSON keys status, percent and
 * errcode to int fields. Missing keys stay 0.
 */
package com.evmedor.updata.updata.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UpgradeStatus {
    @SerializedName("status")
    private int status;
    @SerializedName("percent")
    private int percent;
    @SerializedName("errcode")
    private int errcode;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    @Override
    public String toString() {
        // Produces a single line for logs, for example UpgradeStatus{status=1, percent=50,
        // errcode=0}.
        return "UpgradeStatus{"
            + "status=" + status
            + ", percent=" + percent
            + ", errcode=" + errcode
            + '}';
    }
}
