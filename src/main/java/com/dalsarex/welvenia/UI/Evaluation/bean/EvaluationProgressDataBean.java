/*
 * Progress summary with an overall rate kept as a String, a name, and a list of
 * EvaluationProgressDataInnerBean rows.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationProgressDataBean implements Serializable{

    /**
     * allRate is not parsed here. A caller that needs a number must convert it and handle null or
     * malformed text.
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
