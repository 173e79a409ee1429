package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * The logged-in user as MyApp keeps it: name and the class cid.
 */
public class LoginUserBean implements Serializable {
    private String name;
    /**
     * cid is held as text and stays null until set.
     */
    private String cid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
