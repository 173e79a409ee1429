/*
 * Response wrapper built on BaseData that gives access to a list of PutStudentDatalsit entries
 * through getData.
 */
package com.dalsarex.welvenia.UI.AttReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class PutStudentData extends BaseData {

    private List<PutStudentDatalsit> data;

    public List<PutStudentDatalsit> getData() {
        return data;
    }
}
