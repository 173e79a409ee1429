/*
 * BaseData response wrapper carrying a list of ExamtionClassSon entries as its data payload.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class ExamtionClass extends BaseData{

    private List<ExamtionClassSon> data;

    public List<ExamtionClassSon> getData() {
        return data;
    }
}
