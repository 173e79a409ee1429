/*
 * Holds a student for a multi-type list adapter: name, image, id, an int hasf, and the list of
 * parent contacts.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class StudentContactBean implements Serializable, MultiItemEntity {
    private List<ParentContactBean> list;
    private int hasf;
    private String sname;
    private String simg;
    private String sid;

    public List<ParentContactBean> getList() {
        return list;
    }

    public int getHasf() {
        return hasf;
    }

    public String getSname() {
        return sname;
    }

    public String getSimg() {
        return simg;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Returns 0 for every student, so all of them share one view type in the adapter; a separate
     * layout would need a different value here.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
