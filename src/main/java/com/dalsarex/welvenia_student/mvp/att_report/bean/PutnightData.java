package com.dalsarex.welvenia_student.mvp.att_report.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PutnightData extends BaseData {
    private List<PutnightDatalist> data;

    public  List<PutnightDatalist> getData() {
        return data;
    }

}
