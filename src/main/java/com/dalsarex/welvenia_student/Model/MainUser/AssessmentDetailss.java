/*
 * Wraps a single AssessmentDetailsData object under the BaseData type, read through getData.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AssessmentDetailss extends BaseData implements Serializable {
    private AssessmentDetailsData data;

    public AssessmentDetailsData getData() {
        return data;
    }
}
