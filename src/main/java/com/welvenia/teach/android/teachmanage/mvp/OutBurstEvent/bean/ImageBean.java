/*
 * Pairs two strings, fn and source, set together in the constructor; being Serializable, an
 * instance can be written with Java serialization, for example as an Intent extra.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    String fn;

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

    String source;
    public ImageBean(String fn, String source){
        this.fn = fn;
        this.source = source;
    }
}
