/*
 * Wraps a class-list reply as a list of ClassBean entries. The getter returns the stored list
 * reference itself, so it stays null until set.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.homeschool.mvp.vote.bean.searchstudent.ClassBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the class list.
 */
public class ClassResult implements Serializable {
    private List<ClassBean> data;

    public List<ClassBean> getData() {
        return data;
    }

    public void setData(List<ClassBean> data) {
        this.data = data;
    }
}
