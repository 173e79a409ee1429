/*
 * Holds one Teachersperda under BaseData; the field is package-private and has no setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class TeacherPersonalData extends BaseData {

    Teachersperda data;

    public Teachersperda getData() {
        return data;
    }
}
