/*
 * Holds an upgrade step name and an error text as plain strings, both null until they are set or
 * decoded.
 */
package com.evmedor.updata.updata.bean;

import androidx.annotation.Keep;

@Keep
public class UpgradePayloadBean {

    private String error;
    private String step;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
