/*
 * Wraps one AssessmentRMD next to the BaseData fields. The field is package-private and also has
 * setData, so same-package code can replace it either way.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
