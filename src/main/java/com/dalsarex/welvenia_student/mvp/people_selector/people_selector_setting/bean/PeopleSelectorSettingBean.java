package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean;

import java.io.Serializable;

public class PeopleSelectorSettingBean implements Serializable {
    private String type;
    private String name;
    private boolean checked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
