/*
 * Holds a current version string together with an OnlineFirmwareBean and an int flag in one
 * Serializable object. OnlineFirmwareBean is Serializable as well, so the whole pair can be
 * written with Java serialization as a unit.
 */
package com.evmedor.camera_motion.upgrade.bean;

import java.io.Serializable;

public class CompareFirewareVerBean implements Serializable {

    private String currentVer;
    private OnlineFirmwareBean onlineFirmwareBean;
    private int uiFlag;

    /**
     * This two-argument form leaves uiFlag at the int default of 0. A caller reading getUiFlag
     * therefore cannot tell an omitted flag from an explicit 0.
     */
    public CompareFirewareVerBean(String currentVer, OnlineFirmwareBean onlineFirmwareBean) {
        this.currentVer = currentVer;
        this.onlineFirmwareBean = onlineFirmwareBean;
    }

    public CompareFirewareVerBean(String currentVer, OnlineFirmwareBean onlineFirmwareBean, int uiFlag) {
        this.currentVer = currentVer;
        this.onlineFirmwareBean = onlineFirmwareBean;
        this.uiFlag = uiFlag;
    }

    public String getCurrentVer() {
        return currentVer;
    }

    public OnlineFirmwareBean getOnlineFirmwareBean() {
        return onlineFirmwareBean;
    }

    public int getUiFlag() {
        return uiFlag;
    }

    public void setCurrentVer(String currentVer) {
        this.currentVer = currentVer;
    }

    public void setOnlineFirmwareBean(OnlineFirmwareBean onlineFirmwareBean) {
        this.onlineFirmwareBean = onlineFirmwareBean;
    }

    public void setUiFlag(int uiFlag) {
        this.uiFlag = uiFlag;
    }

    @Override
    public String toString() {
        return "CompareFirewareVerBean{" +
                "currentVer='" + currentVer + '\'' +
                ", onlineFirmwareBean=" + onlineFirmwareBean +
                ", uiFlag=" + uiFlag +
                '}';
    }
}
