/*
 * Serializable holder for a list of StudentContactBean and a desc text, both readable only through
 * getters.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;
import java.io.Serializable;
import java.util.List;

public class ParentContactData implements Serializable {
    private List<StudentContactBean> list;
    private String desc;

    public List<StudentContactBean> getList() {
        return list;
    }

    public String getDesc() {
        return desc;
    }
}
