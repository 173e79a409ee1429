/*
 * Carries one WebTaskTeacherItem under BaseData, readable only through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class WebTaskTeacher extends BaseData {

    private WebTaskTeacherItem data;

    public WebTaskTeacherItem getData() {
        return data;
    }
}
