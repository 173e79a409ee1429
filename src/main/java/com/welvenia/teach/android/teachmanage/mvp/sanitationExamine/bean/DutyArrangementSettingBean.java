/*
 * Groups a title, a list of PassDetailsChildBean children, a list of time strings and a list of
 * HygienicBean entries. The first three have getters and setters; hygienic is read-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class DutyArrangementSettingBean implements Serializable {
    private String title;
    private List<PassDetailsChildBean> childs;
    private List<String> time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PassDetailsChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PassDetailsChildBean> childs) {
        this.childs = childs;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
    /**
     * Has no setter, so it stays null unless filled outside these methods.
     */
    private List<HygienicBean> hygienic;

    public List<HygienicBean> getHygienic() {
        return hygienic;
    }
}
