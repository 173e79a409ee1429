/*
 * Read-only holder of classid and classname strings; with no setters, values arrive only through
 * reflection or Java deserialization.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import java.io.Serializable;

public class ClassSeqInfo implements Serializable {
    private String classid;
    private String classname;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }
}
