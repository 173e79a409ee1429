/*
 * Holds two strings, fn and source, behind plain getters and setters; both are null until set, and
 * nothing is validated.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {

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
