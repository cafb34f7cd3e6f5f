/*
 * Gson data model for a JSON object whose top-level keys each map to one nested FirwareBean
 * record. Each field's @SerializedName gives the exact JSON key, including keys with spaces and
 * keys shaped like version numbers. A field whose key is absent from the JSON stays null, so each
 * getter's result needs a null check. FirwareBean carries the metadata of one entry, all as raw
 * strings, with no parsing or validation here.
 */
package com.evmedor.camera_motion.upgrade.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Only the nested FirwareBean implements Serializable, so one entry can go through Java
 * serialization on its own, but this outer object would throw NotSerializableException.
 */
public class FirmwareOnlineVersionBean {

    /**
     * Gson matches on the annotation value, not on the Java name. Renaming the field keeps the
     * mapping, but editing the string changes which JSON key fills it.
     */
    @SerializedName("dory_rov")
    private FirwareBean rovDory;

    @SerializedName("dory_ap")
    private FirwareBean doryAp;

    /**
     * A key containing spaces cannot be a Java identifier, so this mapping works only through the
     * annotation. Gson's default field-name matching could never reach it.
     */
    @SerializedName("CHASING F1 AP")
    private FirwareBean f1Ap;

    @SerializedName("CHASING F1 ROV")
    private FirwareBean f1Rov;

    @SerializedName("CHASING F1 RC")
    private FirwareBean f1Handler;

    /**
     * Version-shaped keys are matched literally as strings. Gson skips unknown keys by default, so
     * a JSON object carrying a different version key leaves this field null.
     */
    @SerializedName("3.7.0")
    private FirwareBean ap370;

    @SerializedName("3.8.0")
    private FirwareBean rov380;

    public FirwareBean getAp370() {
        return ap370;
    }

    public FirwareBean getDoryAp() {
        return doryAp;
    }

    public FirwareBean getF1Ap() {
        return f1Ap;
    }

    public FirwareBean getF1Handler() {
        return f1Handler;
    }

    public FirwareBean getF1Rov() {
        return f1Rov;
    }

    public FirwareBean getRov380() {
        return rov380;
    }

    public FirwareBean getRovDory() {
        return rovDory;
    }

    public void setAp370(FirwareBean ap370) {
        this.ap370 = ap370;
    }

    public void setDoryAp(FirwareBean doryAp) {
        this.doryAp = doryAp;
    }

    public void setF1Ap(FirwareBean f1Ap) {
        this.f1Ap = f1Ap;
    }

    public void setF1Handler(FirwareBean f1Handler) {
        this.f1Handler = f1Handler;
    }

    public void setF1Rov(FirwareBean f1Rov) {
        this.f1Rov = f1Rov;
    }

    public void setRov380(FirwareBean rov380) {
        this.rov380 = rov380;
    }

    public void setRovDory(FirwareBean rovDory) {
        this.rovDory = rovDory;
    }

    @Override
    public String toString() {
        return "FirmwareOnlineVersionBean{" +
                "rovDory=" + rovDory +
                ", doryAp=" + doryAp +
                ", f1Ap=" + f1Ap +
                ", f1Rov=" + f1Rov +
                '}';
    }

    /**
     * One firmware entry in which every value, including mustUpdate, size and versionCode, is a
     * String. Gson stores the text of a JSON number or boolean into such a field, so any numeric
     * or boolean use needs a parse first.
     */
    public static class FirwareBean implements Serializable {

        /**
         * Text here, unlike the boolean in OnlineFirmwareBean, so a test needs a form such as
         * "true".equals(getMustUpdate()). That form also stays false when the key is missing and
         * the value is null.
         */
        @SerializedName("mustUpdate")
        private String mustUpdate;
        @SerializedName("desc")
        private String desc;
        /**
         * Three separate limit strings are kept: a general one and one per platform. Nothing in
         * this class picks between them or checks that they agree.
         */
        @SerializedName("limitVersion")
        private String limitVersion;
        @SerializedName("limitVersionAndroid")
        private String limitVersionAndroid;
        @SerializedName("mustUpdateVersion")
        private String mustUpdateVersion;
        /**
         * Kept as text, so arithmetic on it needs a parse, which throws NumberFormatException on
         * non-numeric or null input.
         */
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
        /**
         * Stored as text, so ordering two versions needs a numeric parse of each dot-separated
         * part. Plain String.compareTo puts "3.10.0" before "3.9.0" because '1' sorts below '9'.
         */
        @SerializedName("version")
        private String version;

        /**
         * Both timestamps stay as the raw JSON text. No date parsing or time zone handling happens
         * in this class.
         */
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("updatedAt")
        private String updatedAt;

        /**
         * Every getter returns the stored value unchanged, which is null for any key the JSON did
         * not contain.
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

        public String getMustUpdate() {
            return mustUpdate;
        }

        public String getMustUpdateVersion() {
            return mustUpdateVersion;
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

        public void setMustUpdate(String mustUpdate) {
            this.mustUpdate = mustUpdate;
        }

        public void setMustUpdateVersion(String mustUpdateVersion) {
            this.mustUpdateVersion = mustUpdateVersion;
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
            return "DoryApBean{" +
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
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    '}';
        }
    }

}
