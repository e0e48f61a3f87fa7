/*
 * Mutable holder for the logged-in user. Jackson fills the annotated fields from the login JSON by
 * key name, and every field also has a public setter, so callers can fill or overwrite any value
 * after parsing. The class does not implement Serializable.
 */
package com.torvinix.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The logged-in user. The whole /login.aspx response is read into it, so unknown JSON fields are
 * skipped. username and password are not taken from the response; the caller sets the typed
 * values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User {

    @JsonProperty(value = "user_id")
    private String userId;
    private String username;
    private String password;
    @JsonProperty(value = "mobile")
    private String mobile;
    /**
     * Read from the response key "sid"; setSessionId can replace it later without another parse.
     */
    @JsonProperty(value = "sid")
    private String sessionId;
    @JsonProperty(value = "Prefix")
    private String prefix;
    @JsonProperty(value = "Name")
    private String firstName;
    @JsonProperty(value = "Surname")
    private String surname;
    /**
     * Photo_url is the same key Profile reads into its own profileUrl.
     */
    @JsonProperty(value = "Photo_url")
    private String profileUrl;
    /**
     * "male" or "female"; the profile list asks for the other one.
     */
    @JsonProperty(value = "Gender")
    private String gender;
    /**
     * "1" means paid.
     */
    @JsonProperty(value = "status")
    private String paymentStatus;
    /**
     * msg and msg1 are kept as free text from the response; nothing in this class interprets them.
     */
    @JsonProperty(value = "msg")
    private String extraMessage;
    @JsonProperty(value = "msg1")
    private String extraMessage1;

    /**
     * Each getter returns the stored value unchanged. The value is null when the response lacked
     * that key and no setter has run since.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Setters do no checking, so null or empty values are stored as given.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public String getExtraMessage1() {
        return extraMessage1;
    }

    public void setExtraMessage1(String extraMessage1) {
        this.extraMessage1 = extraMessage1;
    }
}
