/*
 * Carries the push registration details as eight plain text fields, each with a getter and setter.
 * Nothing is checked or derived here, so every field stays null until it is set and is read back
 * exactly as it was stored.
 */
package com.torvinix.data.network.model;

/**
 * The device details sent to register the push token.
 */
public class Device {

    /**
     * Every field is a String, including identifiers and the version, so no value is parsed or
     * validated by this class.
     */
    private String userId;
    private String deviceToken;
    private String deviceId;
    private String deviceName;
    private String deviceModel;
    private String deviceVersion;
    private String environment;
    private String language;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
