/*
 * Pairs the inherited BaseData fields with a list of course table day entries; data has no setter
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CourseTableBean extends BaseData implements Serializable{

    private List<CourseTableDataBean> data;

    public List<CourseTableDataBean> getData() {
        return data;
    }

}
