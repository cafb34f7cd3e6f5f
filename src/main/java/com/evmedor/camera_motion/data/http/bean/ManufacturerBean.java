/*
 * Holder for lot and model strings without Gson annotations, so when Gson maps it the JSON keys
 * must match the field names exactly.
 */
package com.evmedor.camera_motion.data.http.bean;

public class ManufacturerBean {
    private String lot;
    private String model;

    public String getLot() {
        return lot;
    }

    public String getModel() {
        return model;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String toString() {
        return "ManufacturerBean{" +
                "lot='" + lot + '\'' +
                ", model='" + model + '\'' +
                '}';
    }
}
