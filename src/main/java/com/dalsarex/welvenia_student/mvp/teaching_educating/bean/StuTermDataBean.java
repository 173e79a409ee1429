/*
 * Serializable holder pairing a current string with a list of TabTimeValueTermBean entries. Both
 * fields are plain get/set properties with no validation, so either may be null.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import com.dalsarex.welvenia_student.mvp.old_class.bean.TabTimeValueTermBean;

import java.io.Serializable;
import java.util.List;

public class StuTermDataBean implements Serializable {
    private String current;
    private List<TabTimeValueTermBean> list;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public List<TabTimeValueTermBean> getList() {
        return list;
    }

    public void setList(List<TabTimeValueTermBean> list) {
        this.list = list;
    }
}
