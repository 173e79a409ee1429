/*
 * Response wrapper carrying one TeacherSomTodayData object in data, exposed by getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class BaseTeacherSomtoday extends BaseData {
    TeacherSomTodayData data;

    public TeacherSomTodayData getData() {
        return data;
    }
}
