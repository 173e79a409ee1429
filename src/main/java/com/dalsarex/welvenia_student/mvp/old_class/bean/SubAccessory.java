/*
 * Serializable pair of strings, fn and source. They can be set through the two-argument
 * constructor, the setters, or directly, since both fields are public; the no-argument constructor
 * leaves both null.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class SubAccessory implements Serializable {
    public SubAccessory() {
    }

    public SubAccessory(String fn, String source) {
        this.fn = fn;
        this.source = source;
    }

    public String fn;
    public String source;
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
