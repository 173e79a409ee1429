/*
 * Adds to BaseData a list of AssessmentResultsMold entries, exposed only through getData, which
 * returns the stored list itself, so a caller's changes to it show here.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssessmentResultsMoldData extends BaseData implements Serializable {


    private List<AssessmentResultsMold> data;

    @Override
    public String toString() {
        return "AssessmentResultsMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssessmentResultsMold> getData() {
        return data;
    }

}
