/*
 * Gson body carrying an action code and a multi value under the JSON keys "action" and "multi".
 * Both are Integer, so a field left unset stays null and default Gson omits it from output.
 */
package com.evmedor.camera_motion.data.http.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraActionParam {
    @SerializedName("action")
    @Expose
    private Integer mAction;

    public Integer getAction() {
        return mAction;
    }

    public void setAction(Integer action) {
        mAction = action;
    }

    @Expose
    @SerializedName("multi")
    private Integer multi;


    public Integer getMulti() {
        return multi;
    }

    public void setMulti(Integer multi) {
        this.multi = multi;
    }
}
