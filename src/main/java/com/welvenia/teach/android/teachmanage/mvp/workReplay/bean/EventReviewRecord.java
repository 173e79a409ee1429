/*
 * Bundles a message string with an optional ReviewRecordBean, a PictureSelectorView and an
 * AccessoryView2, each read and written through its own getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;

import java.io.Serializable;

public class EventReviewRecord implements Serializable {
    private String message;
    private ReviewRecordBean dataBean;
    private PictureSelectorView pictureSelectorView;
    private AccessoryView2 accessoryView;

    /**
     * Only the message is set here; the bean and both views stay null until their setters run, so
     * a reader must check them before use.
     */
    public EventReviewRecord(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ReviewRecordBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ReviewRecordBean dataBean) {
        this.dataBean = dataBean;
    }

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    public void setPictureSelectorView(PictureSelectorView pictureSelectorView) {
        this.pictureSelectorView = pictureSelectorView;
    }

    public AccessoryView2 getAccessoryView() {
        return accessoryView;
    }

    public void setAccessoryView(AccessoryView2 accessoryView) {
        this.accessoryView = accessoryView;
    }
}
