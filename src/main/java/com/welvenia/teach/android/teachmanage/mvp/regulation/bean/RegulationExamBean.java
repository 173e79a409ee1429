/*
 * Holds a rid and a name with a mutable check flag. check starts false, and setCheck changes it on
 * this same instance, so any holder of the object sees the change.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegulationExamBean implements Serializable {
    private String rid;
    private String name;
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
