/*
 * Pairs two strings, fn and source, set together in the constructor and changeable later through
 * setters; neither value is checked for null.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

public class ImageBean {

    String fn;
    String source;

    public ImageBean(String fn, String source) {
        this.fn = fn;
        this.source = source;
    }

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
