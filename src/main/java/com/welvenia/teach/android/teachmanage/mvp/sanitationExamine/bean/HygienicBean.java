/*
 * Carries a name, a ruleid string and an int type for one entry of PassDetailsMainBean's hygienic
 * list. The type is 0 and the strings are null until a setter or deserialization fills them.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class HygienicBean implements Serializable {
    private String name;
    private String ruleid;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
