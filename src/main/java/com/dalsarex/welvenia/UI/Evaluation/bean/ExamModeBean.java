/*
 * Response wrapper that holds one ExamModeBuildBean under data next to the BaseData fields.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ExamModeBean extends BaseData implements  Serializable{

    private ExamModeBuildBean data;

    public ExamModeBuildBean getData() {
        return data;
    }

    public void setData(ExamModeBuildBean data) {
        this.data = data;
    }
}
