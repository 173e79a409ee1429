package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

/**
 * Serializable holder for an attachment's two strings, fn and source, with plain accessors. Both
 * stay null until they are set.
 */
public class AttachmentBean implements Serializable{
    private String fn;
    private String source;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
