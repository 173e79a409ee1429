package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
public class TypeItemBean implements Serializable {
    private String lastLevelName;
    private String name;
    private String typeid;

    public void setLastLevelName(String lastLevelName) {
        this.lastLevelName = lastLevelName;
    }

    public String getName() {
        return name;
    }

    public String getTypeid() {
        return typeid;
    }
}
