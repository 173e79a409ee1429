/*
 * Holds a rule entry: accuracy, name, pname, rid and type strings plus an edit flag. name, pname
 * and edit have setters, and isEdit and getEdit both return the same edit field.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class BaseFrRules implements Serializable {
    private String accuracy;

    public String getAccuracy() {
        return accuracy;
    }

    public boolean isEdit() {
        return edit;
    }

    private String name;
    private String pname;
    private String rid;
    private String type;
    /**
     * edit starts false until setEdit is called.
     */
    private boolean edit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
