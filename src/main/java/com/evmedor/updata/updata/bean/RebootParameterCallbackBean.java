/*
 * Holds a device's reply to a restart request, a status code and a message, readable only through
 * getters.
 */
package com.evmedor.updata.updata.bean;

/** A device's answer to a restart request. */
public class RebootParameterCallbackBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
