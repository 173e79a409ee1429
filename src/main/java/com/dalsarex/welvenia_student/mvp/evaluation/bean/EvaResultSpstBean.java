/*
 * Holds two ids, maxid and minid, plus the list of SpstBean children, with the base response
 * fields from BaseData.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @describe：评价结果的实体bean
 */

public class EvaResultSpstBean extends BaseData implements Serializable {


    /**
     * maxid : 5b8351190ed7
     * minid : 5b76e5f11dd8
     * childs : [{"id":"5b76e5f11dd8","v":87,"d":9},{"id":"5b8351190ed7","v":0,"d":0}]
     */

    private String maxid;
    /**
     * In the sample both maxid and minid equal an id found in childs, but nothing here checks
     * that, so a lookup by id should allow for no match.
     */
    private String minid;
    private List<SpstBean> childs;

    public String getMaxid() {
        return maxid;
    }

    public void setMaxid(String maxid) {
        this.maxid = maxid;
    }

    public String getMinid() {
        return minid;
    }

    public void setMinid(String minid) {
        this.minid = minid;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }


}
