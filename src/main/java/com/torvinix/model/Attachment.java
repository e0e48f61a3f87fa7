package com.torvinix.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON fields are skipped, so extra keys in the payload do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attachment implements Serializable {

    /**
     * The JSON key stays "mediaId" even if this field is renamed.
     */
    @JsonProperty(value = "mediaId")
    private String attachmentId;
    @JsonProperty(value = "mediaUrl")
    private String url;
    /**
     * The three flags start false and have no JSON key annotation, so Jackson names them from
     * their accessors, such as "deletable".
     */
    private boolean isDeletable = false;
    private boolean isAddOption = false;
    private boolean isLocal = false;

    /**
     * @return the attachmentId
     */
    public String getAttachmentId() {
	return attachmentId;
    }

    /**
     * @param attachmentId
     *            the attachmentId to set
     */
    public void setAttachmentId(String attachmentId) {
	this.attachmentId = attachmentId;
    }

    /**
     * @return the url
     */
    public String getUrl() {
	return url;
    }

    /**
     * @param url
     *            the url to set
     */
    public void setUrl(String url) {
	this.url = url;
    }

    /**
     * @return isDeletable
     */
    public boolean isDeletable() {
	return isDeletable;
    }

    /**
     * @param isDeletable
     *            the isDeletable to set
     */
    public void setDeletable(boolean isDeletable) {
	this.isDeletable = isDeletable;
    }

    /**
     * @return isAddOption
     */
    public boolean isAddOption() {
	return isAddOption;
    }

    /**
     * @param isAddOption
     *            the isAddOption to set
     */
    public void setAddOption(boolean isAddOption) {
	this.isAddOption = isAddOption;
    }

    /**
     * @return the isLocal
     */
    public boolean isLocal() {
	return isLocal;
    }

    /**
     * @param isLocal
     *            the isLocal to set
     */
    public void setLocal(boolean isLocal) {
	this.isLocal = isLocal;
    }
}
