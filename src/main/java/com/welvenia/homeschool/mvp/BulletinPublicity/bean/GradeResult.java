/*
 * Wraps a grade-list reply as a list of GradeBean entries. The getter returns the same list
 * reference that was set, or null.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.basic.mvp.common.bean.MajorBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the grade list.
 */
public class GradeResult implements Serializable {
    private List<GradeBean> data;

    public List<GradeBean> getData() {
        return data;
    }

    public void setData(List<GradeBean> data) {
        this.data = data;
    }
}
