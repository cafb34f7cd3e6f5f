/*
 * Gson model for one firmware entry, the value type of the data map in OnlineFirmwareResponseBody,
 * holding update metadata such as version, download url, size and description text. Unlike
 * FirwareBean, it reads mustUpdate as a boolean and adds a name and an extra field keyed by a
 * version-shaped string. Getters return raw field values, except the ac3169 pair, which turns null
 * into an empty string. Being Serializable lets it be written along with a CompareFirewareVerBean
 * that holds it.
 */
package com.evmedor.camera_motion.upgrade.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OnlineFirmwareBean implements Serializable {

    /**
     * A primitive, so an entry with no mustUpdate key reads as false rather than as unknown.
     * Callers cannot tell "absent" apart from an explicit false.
     */
    @SerializedName("mustUpdate")
    private boolean mustUpdate;

    @SerializedName("desc")
    private String desc;

    @SerializedName("limitVersion")
    private String limitVersion;

    @SerializedName("limitVersionAndroid")
    private String limitVersionAndroid;

    @SerializedName("mustUpdateVersion")
    private String mustUpdateVersion;

    @SerializedName("size")
    private String size;

    @SerializedName("limitVersioniOS")
    private String limitVersioniOS;

    @SerializedName("versionCode")
    private String versionCode;

    @SerializedName("descCN")
    private String descCN;

    @SerializedName("url")
    private String url;

    @SerializedName("version")
    private String version;

    @SerializedName("name")
    private String name;

    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * Gson writes this field directly by reflection and never calls setAc3169. A missing key
     * therefore still leaves the field null, and only the getter's null check keeps callers from
     * seeing null.
     */
    @SerializedName("3.16.0")
    private String ac3169;

    /**
     * Setting through here never stores null: setAc3169(null) stores "", and getAc3169() then
     * returns "".
     */
    public void setAc3169(String ac3169) {
        if (ac3169 == null) {
            this.ac3169 = "";
        } else {
            this.ac3169 = ac3169;
        }
    }

    public String getAc3169() {
        return ac3169 == null ? "" : ac3169;
    }

    /**
     * The remaining getters do no null mapping, so a missing key reaches the caller as null,
     * unlike getAc3169.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescCN() {
        return descCN;
    }

    public String getLimitVersion() {
        return limitVersion;
    }

    public String getLimitVersionAndroid() {
        return limitVersionAndroid;
    }

    public String getLimitVersioniOS() {
        return limitVersioniOS;
    }

    public String getMustUpdateVersion() {
        return mustUpdateVersion;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescCN(String descCN) {
        this.descCN = descCN;
    }

    public void setLimitVersion(String limitVersion) {
        this.limitVersion = limitVersion;
    }

    public void setLimitVersionAndroid(String limitVersionAndroid) {
        this.limitVersionAndroid = limitVersionAndroid;
    }

    public void setLimitVersioniOS(String limitVersioniOS) {
        this.limitVersioniOS = limitVersioniOS;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setMustUpdateVersion(String mustUpdateVersion) {
        this.mustUpdateVersion = mustUpdateVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "OnlineFirmwareBean{" +
                "mustUpdate='" + mustUpdate + '\'' +
                ", desc='" + desc + '\'' +
                ", limitVersion='" + limitVersion + '\'' +
                ", limitVersionAndroid='" + limitVersionAndroid + '\'' +
                ", mustUpdateVersion='" + mustUpdateVersion + '\'' +
                ", size='" + size + '\'' +
                ", limitVersioniOS='" + limitVersioniOS + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", descCN='" + descCN + '\'' +
                ", url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", name='" + name + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
