/*
 * Extends BaseData with a Teachersperda payload and no setter; getData returns null until the
 * field is filled.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

public class TeacherPersonalData extends BaseData {
    Teachersperda data;

    public Teachersperda getData() {
        return data;
    }
}
