/*
 * Holds one entry of a FrSignBean list: rid, name, sign, identity, time and user image, all
 * read-only strings. Time stays text here, so any parsing or formatting falls to the reader.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class FrSignDataBean implements Serializable {
    private String rid;
    private String name;
    private String sign;
    private String identity;
    private String time;
    private String userimg;

    public String getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    public String getIdentity() {
        return identity;
    }

    public String getTime() {
        return time;
    }

    public String getUserimg() {
        return userimg;
    }
}
