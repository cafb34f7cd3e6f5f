/*
 * Plain holder for an upgrade message with a raw payload string, a type code and a version, kept
 * by @Keep so that reflection still finds its fields after shrinking.
 */
package com.evmedor.updata.updata.bean;

import androidx.annotation.Keep;

@Keep
public class UpgradeMsgBean {

    private String payload;
    private int type;
    private int version;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
