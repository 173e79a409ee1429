/*
 * Carries a message together with, optionally, a picture selector view, an attachment view and an
 * AuditContentInfoBean, so one object can pass them from the item that was clicked to whatever
 * handles the event.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.events;

import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentInfoBean;

public class ItemClickEvent {
    /**
     * The constructor sets only message, so the other three fields stay null unless their setters
     * are called; a handler must check before using them.
     */
    private String message;

    /**
     * These fields hold live view objects rather than copies, so the event keeps those views
     * reachable for as long as the event itself is held.
     */
    private PictureSelectorView pictureSelectorView;

    private AccessoryView2 accessoryView;

    private AuditContentInfoBean dataBean;

    public ItemClickEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    public AuditContentInfoBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(AuditContentInfoBean dataBean) {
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
