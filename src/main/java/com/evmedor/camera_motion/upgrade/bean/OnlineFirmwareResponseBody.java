/*
 * Gson model of a response envelope: a numeric code, a message, a success flag and a data map from
 * key string to OnlineFirmwareBean. The named getters are fixed-key shortcuts into that map, and
 * getFirmware accepts any key. Every lookup follows one rule: it returns null when data is null or
 * the key is absent.
 */
package com.evmedor.camera_motion.upgrade.bean;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class OnlineFirmwareResponseBody {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Gson builds this map from the JSON object under data. When that key is missing or null the
     * field stays null, which is why each lookup below checks it first.
     */
    @SerializedName("data")
    private Map<String, OnlineFirmwareBean> data;

    @SerializedName("success")
    private boolean success;

    /**
     * Keys are matched exactly and case-sensitively against the map. For example, a map holding
     * only "ap_system" makes this return null.
     */
    public OnlineFirmwareBean getAc() {
        return data == null ? null : data.get("3.16.0");
    }

    public OnlineFirmwareBean getAp_system() {
        return data == null ? null : data.get("ap_system");
    }

    public OnlineFirmwareBean getBase_station_ap() {
        return data == null ? null : data.get("base_station_ap");
    }

    public OnlineFirmwareBean getCamera() {
        return data == null ? null : data.get("camera");
    }

    /**
     * The method name and the map key differ. The quoted key string, not the method name, decides
     * which entry comes back.
     */
    public OnlineFirmwareBean getChasing_m2() {
        return data == null ? null : data.get("m2_rov");
    }

    public OnlineFirmwareBean getChasing_m2_ap() {
        return data == null ? null : data.get("m2_ap");
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the field itself, so changes made through the returned map show up in every getter
     * here.
     */
    public Map<String, OnlineFirmwareBean> getData() {
        return data;
    }

    public OnlineFirmwareBean getDocker() {
        return data == null ? null : data.get("docker");
    }

    public OnlineFirmwareBean getF1_rov() {
        return data == null ? null : data.get("CHASING F1 ROV");
    }

    /**
     * Generic lookup for keys without a named getter. A null type returns null from the null check
     * when data is null; otherwise the result depends on the map implementation Gson created.
     */
    public OnlineFirmwareBean getFirmware(String type) {
        return data == null ? null : data.get(type);
    }

    public OnlineFirmwareBean getFittings_laser() {
        return data == null ? null : data.get("fittings_laser");
    }

    public OnlineFirmwareBean getGladius_mini() {
        return data == null ? null : data.get("gladius_mini");
    }

    public OnlineFirmwareBean getGladius_pro() {
        return data == null ? null : data.get("gladius_pro");
    }

    public String getMessage() {
        return message;
    }

    public OnlineFirmwareBean getRemote_controller() {
        return data == null ? null : data.get("remote_controller");
    }

    public OnlineFirmwareBean getSwitchbox() {
        return data == null ? null : data.get("CHASING BOAT BOX");
    }

    public OnlineFirmwareBean getUsbl() {
        return data == null ? null : data.get("usbl");
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Map<String, OnlineFirmwareBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
