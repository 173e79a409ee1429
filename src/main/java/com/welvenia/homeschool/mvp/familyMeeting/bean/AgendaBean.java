/*
 * Holds one agenda item of a family meeting: an id rid and a name, each with a getter and setter
 * and null until set.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class AgendaBean implements Serializable {
    private String rid;
    private String name;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
