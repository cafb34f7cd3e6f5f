/*
 * Collects one feedback report: app and phone details, the title, email and text the user wrote,
 * the camera's name, serial and frequence, and the picture strings. Every field is set through its
 * setter except images. That list is created empty and never replaced, so callers fill it by
 * adding to the list that getImages returns. Any field whose setter is never called stays null.
 */
package com.evmedor.camera_motion.suggestion;

import java.util.ArrayList;
import java.util.List;

/** The feedback as the cloud takes it; Gson writes the fields under these names. */
public class SuggestionBean {
    private String app_version;
    private String phone_model;
    private String phone_system_version;
    private String resolution;
    /**
     * Final and made empty here, so a report always holds a list, never null; with no pictures
     * added it stays an empty list.
     */
    private final List<String> images = new ArrayList<>();
    private String title;
    private String email;
    private String content;
    private String machine_sn;
    private String machine;
    private String frequence;

    public void setApp_version(String app_version) { this.app_version = app_version; }
    public void setPhone_model(String phone_model) { this.phone_model = phone_model; }
    public void setPhone_system_version(String phone_system_version) { this.phone_system_version = phone_system_version; }
    public void setResolution(String resolution) { this.resolution = resolution; }
    public List<String> getImages() { return images; }
    public void setTitle(String title) { this.title = title; }
    public void setEmail(String email) { this.email = email; }
    public void setContent(String content) { this.content = content; }
    public void setMachine_sn(String machine_sn) { this.machine_sn = machine_sn; }
    public void setMachine(String machine) { this.machine = machine; }
    public void setFrequence(String frequence) { this.frequence = frequence; }
}
