/*
 * Serializable set of three public string fields, stype, surl and rurl, which are read and written
 * directly with no accessors.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class ScannData implements Serializable {
    public String stype;
    public String surl;
    public String rurl;
}
