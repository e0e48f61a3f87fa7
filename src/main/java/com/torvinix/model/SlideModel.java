package com.torvinix.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What SlideShowActivity shows: the images and the one to open first. Sent as the "slideModel"
 * extra.
 */
public class SlideModel implements Serializable {

    private ArrayList<Attachment> attachments = new ArrayList<>();
    private int position = 0;

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
