/*
 * Carries an overall rate and a name together with a list of EvaluationProgressDataInnerBean rows.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationProgressDataBean implements Serializable {

    /**
     * allRate is a String, not a number, so callers must parse it before comparing or computing
     * with it.
     */
    private String allRate;
    private String name;
    private List<EvaluationProgressDataInnerBean> list;

    public String getAllRate() {
        return allRate;
    }

    public void setAllRate(String allRate) {
        this.allRate = allRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EvaluationProgressDataInnerBean> getList() {
        return list;
    }

    public void setList(List<EvaluationProgressDataInnerBean> list) {
        this.list = list;
    }
}
