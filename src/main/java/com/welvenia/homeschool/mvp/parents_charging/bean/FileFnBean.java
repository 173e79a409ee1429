/*
 * Holds a file's fn and sname strings and serves as the element type of the imgs and files lists
 * in the detail beans.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class FileFnBean implements Serializable {
    /**
     * fn : sdfsdfsdfsdfsdfsdffsdf
     */

    private String fn;
    private String sname;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

}
