/*
 * Read-only record of desc, uname and userimg strings; each getter returns the stored reference,
 * which is null when unset.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ChargeRcUserBean implements Serializable {
    private String desc;
    private String uname;
    private String userimg;

    public String getDesc() {
        return desc;
    }

    public String getUname() {
        return uname;
    }

    public String getUserimg() {
        return userimg;
    }
}
