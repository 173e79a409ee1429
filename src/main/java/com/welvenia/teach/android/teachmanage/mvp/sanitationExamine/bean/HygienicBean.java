package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class HygienicBean implements Serializable {
    private String name;
    private String ruleid;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
