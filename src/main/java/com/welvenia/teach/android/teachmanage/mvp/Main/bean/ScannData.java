/*
 * Holds three public string fields, rurl, stype and surl, in a serializable object.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.bean;

import java.io.Serializable;

public class ScannData implements Serializable {

    public String rurl;

    public String stype;

    public String surl;

}
