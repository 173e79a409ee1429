/*
 * Wraps the list of EvaResultRankingBean rows; getList gives null until the setter runs, so code
 * that iterates it needs a null check first.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class EvaResultRankingData implements Serializable {
    private List<EvaResultRankingBean> list;

    public List<EvaResultRankingBean> getList() {
        return list;
    }

    public void setList(List<EvaResultRankingBean> list) {
        this.list = list;
    }
}
