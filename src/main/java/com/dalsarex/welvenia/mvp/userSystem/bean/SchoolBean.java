/*
 * Read-only school entry: sid is the id and sname is the display name, both strings that stay null
 * if unset.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 一所学校：id 和名称。
 */
public class SchoolBean implements Serializable {

    private String sid;
    private String sname;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }
}
