/*
 * Pairs an fn string with a source string. The fields are public and are also reachable through
 * getters and setters, and the no-argument constructor leaves both null.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

public class SubAccessory implements Serializable{
    public String fn;
    public String source;

    public SubAccessory() {

    }

    public SubAccessory(String fn, String source) {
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
