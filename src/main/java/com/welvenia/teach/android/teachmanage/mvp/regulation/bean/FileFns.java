/*
 * Holder for three values that must all be supplied to the single constructor. There is no
 * no-argument constructor, so every instance starts with type, title and fn given by the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One uploaded file of a form: type (0 picture, 1 document), title and stored name fn. */
public class FileFns implements Serializable {
    private int type;
    private String title;
    private String fn;

    /**
     * No value is checked: a null title or fn, or a type other than 0 or 1, is stored as given.
     */
    public FileFns(int type, String title, String fn) {
        this.type = type;
        this.title = title;
        this.fn = fn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
