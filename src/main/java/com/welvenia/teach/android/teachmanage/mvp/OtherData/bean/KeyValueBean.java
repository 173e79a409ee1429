package com.welvenia.teach.android.teachmanage.mvp.OtherData.bean;

import java.io.Serializable;
public class KeyValueBean implements Serializable {
    private String st;

    public String getSt() {
        return st;
    }

    private String sp;

    public String getSp() {
        return sp;
    }

}
