/*
 * Holds a name, a relationid string and a boolean check flag behind getters and setters, with no
 * validation.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;

public class CombinChildBean implements Serializable {

    private String name;
    private String relationid;
    /**
     * Defaults to false until setCheck is called. The accessors are named isCheck and setCheck,
     * which gives a bean property named check.
     */
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
