/*
 * Holds fn and source strings; only fn has a getter and setter.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

public class ImagesBean {

    String fn;
    String source;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
