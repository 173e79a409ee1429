/*
 * Read-only pair of uname and desc strings, each null until something outside this class sets it.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ExpReceiverBean implements Serializable {
    private String uname;
    private String desc;

    public String getUname() {
        return uname;
    }

    public String getDesc() {
        return desc;
    }
}
