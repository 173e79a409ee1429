/*
 * Pairs one StudentSubmitData payload with the members inherited from BaseData, and is
 * serializable.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class StudentSubmitResult extends BaseData implements Serializable{
    private StudentSubmitData data;

    public StudentSubmitData getData() {
        return data;
    }

    public void setData(StudentSubmitData data) {
        this.data = data;
    }
}
