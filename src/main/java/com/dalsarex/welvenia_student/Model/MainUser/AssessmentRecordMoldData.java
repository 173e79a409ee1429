/*
 * Wraps a list of AssessmentRecordMold entries on top of BaseData; the list has a getter only, and
 * toString prints it through the list's own toString.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssessmentRecordMoldData extends BaseData implements Serializable {


    private List<AssessmentRecordMold> data;

    @Override
    public String toString() {
        return "AssessmentRecordMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssessmentRecordMold> getData() {
        return data;
    }

}
