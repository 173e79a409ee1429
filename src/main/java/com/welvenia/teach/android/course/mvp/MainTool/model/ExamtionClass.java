/*
 * Adds to BaseData a data list of ExamtionClassSon entries that is exposed only through getData.
 */
package com.welvenia.teach.android.course.mvp.MainTool.model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ExamtionClass extends BaseData {

    private List<ExamtionClassSon> data;

    public List<ExamtionClassSon> getData() {
        return data;
    }
}
