/*
 * Serializable pair of strings, fn and source, reachable both as public fields and through getters
 * and setters. The no-argument constructor leaves both null, and Serializable lets instances go
 * into a Bundle or Intent extra.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.bean;

import java.io.Serializable;

public class SubAccessory implements Serializable {

    public String fn,source;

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
