/*
 * Gson model for version information under the keys docker, devcode, android, ios and model. All
 * five are kept as strings, and any key absent from the JSON stays null.
 */
package com.evmedor.camera_motion.data.http.bean;

import com.google.gson.annotations.SerializedName;

public class DockerVersionBean {
    @SerializedName("docker")
    private String docker;
    @SerializedName("devcode")
    private String devcode;
    @SerializedName("android")
    private String android;
    @SerializedName("ios")
    private String ios;
    @SerializedName("model")
    private String model;

    public String getAndroid() {
        return android;
    }

    public String getDevcode() {
        return devcode;
    }

    public String getDocker() {
        return docker;
    }

    public String getIos() {
        return ios;
    }

    public String getModel() {
        return model;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }

    public void setDocker(String docker) {
        this.docker = docker;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Prints all five fields inside quotes. A null field appears as 'null', which can't be told
     * apart from that literal text.
     */
    @Override
    public String toString() {
        return "DockerVersionBean{" +
                "docker='" + docker + '\'' +
                ", devcode='" + devcode + '\'' +
                ", android='" + android + '\'' +
                ", ios='" + ios + '\'' +
                ", model='" + model + '\'' +
                '}';
    }
}
