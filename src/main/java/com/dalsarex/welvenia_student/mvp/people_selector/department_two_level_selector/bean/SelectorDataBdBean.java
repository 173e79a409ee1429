package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean;

import java.io.Serializable;

public class SelectorDataBdBean implements Serializable {
    private String selectJson;
    private String tag;

    public String getSelectJson() {
        return selectJson;
    }

    public void setSelectJson(String selectJson) {
        this.selectJson = selectJson;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
