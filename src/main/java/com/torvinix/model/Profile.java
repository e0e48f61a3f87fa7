/*
 * Holds one profile from a server JSON response as string fields, which Jackson fills by the
 * @JsonProperty key names. parseValueFromServer turns the JSON array under a given key into a list
 * of these objects. toHashMap turns one object back into a key-to-value map under the same keys,
 * except cl_id. Five values are read-only and never go into the map: profile_id, mobile, fav_flag,
 * your_choice_cast_desc and paragnu_desc. favFlag is the only field with a setter.
 */
package com.torvinix.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One profile of /userprofile_select.aspx ("userprofile_list"). The JSON keys are the ones the
 * bio-data screens post to /signup.aspx, so toHashMap gives those screens back their own keys.
 * career, personal, family and Education stay JSON strings. Unknown JSON fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profile implements Serializable {

    @JsonProperty(value = "profile_id")
    private String profileId;
    @JsonProperty(value = "mobile")
    private String mobile;
    /**
     * "Y" when the profile is in the logged-in user's favourites.
     */
    @JsonProperty(value = "fav_flag")
    private String favFlag;
    @JsonProperty(value = "Gender")
    private String gender;
    /**
     * Has no getter; the value leaves the object only through toHashMap, as do castId, subCast,
     * reference, convenerId, kycPhotoUrl and addressProofPhotoUrl.
     */
    @JsonProperty(value = "Prefix")
    private String prefix;
    @JsonProperty(value = "Name")
    private String firstName;
    @JsonProperty(value = "Surname")
    private String surname;
    /**
     * dd/MM/yyyy
     */
    @JsonProperty(value = "Dob")
    private String dateOfBirth;
    /**
     * Kept as the server sends it; nothing here derives it from Dob.
     */
    @JsonProperty(value = "Years")
    private String age;
    @JsonProperty(value = "Height")
    private String height;
    @JsonProperty(value = "Weight")
    private String weight;
    @JsonProperty(value = "Extra_information")
    private String extraInformation;
    @JsonProperty(value = "divorce_Desc")
    private String divorcePlace;
    @JsonProperty(value = "Marriage_status")
    private String marritalStatus;
    @JsonProperty(value = "cast_id")
    private String castId;
    @JsonProperty(value = "Cast")
    private String cast;
    @JsonProperty(value = "Bloodgroup")
    private String bloodGroup;
    @JsonProperty(value = "phyhandi_flag")
    private String physicalState;
    @JsonProperty(value = "phyhandi_desc")
    private String physicalDesc;
    /**
     * "1" when only the castes in subCast are wanted.
     */
    @JsonProperty(value = "your_choice")
    private String preferredCast;
    /**
     * Comma-joined cast ids.
     */
    @JsonProperty(value = "your_choice_cast")
    private String subCast;
    /**
     * The names of the castes in subCast, for display.
     */
    @JsonProperty(value = "your_choice_cast_desc")
    private String subCastDesc;
    @JsonProperty(value = "current_stay_country")
    private String country;
    @JsonProperty(value = "current_stay_state")
    private String state;
    /**
     * JSON array string, e.g. ["B.E.","MBA"].
     */
    @JsonProperty(value = "Education")
    private String education;
    @JsonProperty(value = "Jobtitle")
    private String jobTitle;
    @JsonProperty(value = "Post")
    private String post;
    /**
     * JSON object string written by CareerInfoActivity.
     */
    @JsonProperty(value = "career")
    private String career;
    /**
     * JSON object string written by FamilyInfoActivity and ContactInfoActivity.
     */
    @JsonProperty(value = "personal")
    private String personal;
    /**
     * The name of the paragnu whose id is in personal.
     */
    @JsonProperty(value = "paragnu_desc")
    private String paragnuDesc;
    @JsonProperty(value = "current_residence")
    private String currentResidence;
    /**
     * JSON object string written by ContactInfoActivity.
     */
    @JsonProperty(value = "family")
    private String family;
    @JsonProperty(value = "email_address")
    private String emailAddress;
    @JsonProperty(value = "reference")
    private String reference;
    /**
     * Convener location; ContactInfoActivity saves it as "reference_place".
     */
    @JsonProperty(value = "cl_id")
    private String convenerLocationId;
    @JsonProperty(value = "conv_id")
    private String convenerId;
    @JsonProperty(value = "Photo_url")
    private String profileUrl;
    @JsonProperty(value = "photo_url_1")
    private String profileUrl1;
    @JsonProperty(value = "photo_url_2")
    private String profileUrl2;
    @JsonProperty(value = "kyc_photo_url")
    private String kycPhotoUrl;
    @JsonProperty(value = "address_proof_photo_url")
    private String addressProofPhotoUrl;

    /**
     * Reads every object of the array under key. A missing array gives an empty list.
     */
    public static ArrayList<Profile> parseValueFromServer(JSONObject jsonObject, String key) throws JSONException, IOException {
        ArrayList<Profile> profileList = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        // optJSONArray gives null both for a missing key and for a value that is not an array, so
        // in either case the caller gets an empty list rather than an exception.
        if (jsonArray == null) return profileList;

        // Built once per call and reused for every element. Disabling FAIL_ON_UNKNOWN_PROPERTIES
        // matches the class annotation, so extra keys in an element do not abort the list.
        final ObjectMapper obj = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is turned back into text by org.json and parsed again by Jackson. A
            // non-object element makes getJSONObject throw JSONException, and a value Jackson
            // cannot map into a String field makes readValue throw IOException. Either one aborts
            // the call, and no partial list is returned.
            profileList.add(obj.readValue(jsonArray.getJSONObject(i).toString(), Profile.class));
        }
        return profileList;
    }

    /**
     * The profile under the keys the bio-data screens read and post. Fields the server did not
     * send are left out.
     */
    public HashMap<String, String> toHashMap() {
        // A new map is built on each call, so callers may change it without affecting this
        // profile; HashMap keeps no key order.
        HashMap<String, String> hashMap = new HashMap<>();
        put(hashMap, "Gender", gender);
        put(hashMap, "Prefix", prefix);
        put(hashMap, "Name", firstName);
        put(hashMap, "Surname", surname);
        put(hashMap, "Dob", dateOfBirth);
        put(hashMap, "Years", age);
        put(hashMap, "Height", height);
        put(hashMap, "Weight", weight);
        put(hashMap, "Extra_information", extraInformation);
        put(hashMap, "divorce_Desc", divorcePlace);
        put(hashMap, "Marriage_status", marritalStatus);
        put(hashMap, "cast_id", castId);
        put(hashMap, "Cast", cast);
        put(hashMap, "Bloodgroup", bloodGroup);
        put(hashMap, "phyhandi_flag", physicalState);
        put(hashMap, "phyhandi_desc", physicalDesc);
        put(hashMap, "your_choice", preferredCast);
        put(hashMap, "your_choice_cast", subCast);
        put(hashMap, "current_stay_country", country);
        put(hashMap, "current_stay_state", state);
        put(hashMap, "Education", education);
        put(hashMap, "Jobtitle", jobTitle);
        put(hashMap, "Post", post);
        put(hashMap, "career", career);
        put(hashMap, "personal", personal);
        put(hashMap, "current_residence", currentResidence);
        put(hashMap, "family", family);
        put(hashMap, "email_address", emailAddress);
        put(hashMap, "reference", reference);
        // This is the only key that differs from the field's JSON name, so a map built here and
        // posted back sends cl_id's value under reference_place.
        put(hashMap, "reference_place", convenerLocationId);
        put(hashMap, "conv_id", convenerId);
        put(hashMap, "Photo_url", profileUrl);
        put(hashMap, "photo_url_1", profileUrl1);
        put(hashMap, "photo_url_2", profileUrl2);
        put(hashMap, "kyc_photo_url", kycPhotoUrl);
        put(hashMap, "address_proof_photo_url", addressProofPhotoUrl);
        return hashMap;
    }

    private static void put(HashMap<String, String> hashMap, String key, String value) {
        // Skipping nulls means a field missing from the JSON leaves no key at all. For example, a
        // profile parsed without a Weight key yields a map with no "Weight" entry, so containsKey
        // tells unsent values from sent ones.
        if (value != null) hashMap.put(key, value);
    }

    public String getProfileId() {
        return profileId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFavFlag() {
        return favFlag;
    }

    /**
     * The only setter, so favFlag is the one value that can change after parsing. It is read back
     * by getFavFlag but never written by toHashMap.
     */
    public void setFavFlag(String favFlag) {
        this.favFlag = favFlag;
    }

    public String getGender() {
        return gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getExtraInformation() {
        return extraInformation;
    }

    public String getDivorcePlace() {
        return divorcePlace;
    }

    public String getMarritalStatus() {
        return marritalStatus;
    }

    public String getCast() {
        return cast;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getPhysicalState() {
        return physicalState;
    }

    public String getPhysicalDesc() {
        return physicalDesc;
    }

    public String getPreferredCast() {
        return preferredCast;
    }

    public String getSubCastDesc() {
        return subCastDesc;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    /**
     * Returned as the raw string; callers that want the individual entries must parse it as a JSON
     * array themselves.
     */
    public String getEducation() {
        return education;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getPost() {
        return post;
    }

    /**
     * Like personal and family, this comes back as unparsed JSON text, and a null means the server
     * sent no such key.
     */
    public String getCareer() {
        return career;
    }

    public String getPersonal() {
        return personal;
    }

    public String getParagnuDesc() {
        return paragnuDesc;
    }

    public String getCurrentResidence() {
        return currentResidence;
    }

    public String getFamily() {
        return family;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getProfileUrl1() {
        return profileUrl1;
    }

    public String getProfileUrl2() {
        return profileUrl2;
    }
}
