/*
 * Holds one site as three strings: type, site id and name. Each stays null until its setter runs,
 * and no checks or conversions happen here.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * One chosen site: type, site id, shown name.
 */
public class SubmitBuildSiteBean implements Serializable {
    private String type;
    private String sid;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
