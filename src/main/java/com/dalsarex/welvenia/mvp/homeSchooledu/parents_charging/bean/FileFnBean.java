/*
 * Serializable pair of strings, fn and sname, used as the entry type of the imgs and files lists
 * in FamilyEduExpDetailBean.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.io.Serializable;

public class FileFnBean implements Serializable {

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
