/*
 * Holds one recommended item with read-only name, type, rid and content strings, plus a checked
 * flag that is the only settable field and starts false.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class RecommendBean implements Serializable {
    private String name;
    private boolean checked;
    private String type;
    private String rid;
    private String content;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public String getRid() {
        return rid;
    }

    public String getContent() {
        return content;
    }
}
