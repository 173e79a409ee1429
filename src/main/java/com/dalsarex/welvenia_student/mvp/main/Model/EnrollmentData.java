/*
 * Response wrapper exposing one EnrollmentItemData both as a public field and through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class EnrollmentData extends BaseData {
    public EnrollmentItemData data;

    public EnrollmentItemData getData() {
        return data;
    }
}
