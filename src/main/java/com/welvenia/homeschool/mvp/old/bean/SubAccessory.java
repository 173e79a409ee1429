/*
 * Serializable pair of strings, fn and source, exposed both as public fields and through getters
 * and setters, so either route reads the same values.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class SubAccessory implements Serializable {

    public String fn;
    public String source;

    public SubAccessory() {
    }

    /**
     * Stores both arguments as given; the no-argument constructor leaves both fields null.
     */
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
