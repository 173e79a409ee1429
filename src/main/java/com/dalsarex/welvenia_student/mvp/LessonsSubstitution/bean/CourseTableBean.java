/*
 * Response wrapper that adds a list of CourseTableDataBean entries under data to BaseData's
 * fields, with a getter only.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CourseTableBean extends BaseData implements Serializable {

    private List<CourseTableDataBean> data;


    public List<CourseTableDataBean> getData() {
        return data;
    }
}
