/*
 * Wraps a single ExamModeBuildBean template as data on top of BaseData; data is null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * - 功能: 模板json 创建模板
 **/
public class ExamModeBean extends BaseData implements Serializable {


    private ExamModeBuildBean data;

    public ExamModeBuildBean getData() {
        return data;
    }

    public void setData(ExamModeBuildBean data) {
        this.data = data;
    }
}
