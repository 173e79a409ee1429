/*
 * Extends BaseData with one TeacherRPAwardData payload, which getData reads; there is no setter.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.BaseData;

public class TeacherRPAward extends BaseData {

    private TeacherRPAwardData data;

    public TeacherRPAwardData getData() {
        return data;
    }
}
