package com.dalsarex.welvenia_student.mvp.att_report.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PutStudentData extends BaseData {

    private List<PutStudentDatalsit> data;

    public List<PutStudentDatalsit> getData() {
        return data;
    }
}
