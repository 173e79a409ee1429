/*
 * Serializable department entry with a name, a departid and a check flag, each with a getter and
 * setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import java.io.Serializable;

public class TeamDepartBean implements Serializable {
    private String name;
    /**
     * The flag is false until setCheck is called, and it is carried with the bean when the bean is
     * serialized.
     */
    private boolean check;
    private String departid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }
}
