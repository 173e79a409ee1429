/*
 * Holds two strings, fn and source, behind plain getters and setters; both start as null, and
 * nothing checks what is stored in them.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;

public class AttachmentBean implements Serializable {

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
