/*
 * Extends BaseData with one AssessmentRMD payload; unlike most wrappers here it has a setter, and
 * the field is package-private.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AssmentDatastudent extends BaseData implements Serializable {


    AssessmentRMD data;

    public AssessmentRMD getData() {
        return data;
    }

    public void setData(AssessmentRMD data) {
        this.data = data;
    }


}
