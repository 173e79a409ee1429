/*
 * Carries rname and rid, submitted and not-submitted counts as strings, and a list of SpstBean
 * children. The counts are separate values, not derived from childs. Each getter returns its field
 * unchanged or null.
 */
package com.welvenia.welvenia.mvp.vote.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import java.io.Serializable;
import java.util.List;

public class VoteCardBean implements Serializable {
    private String rname;
    private String submitCnt;
    private String noSubmitCnt;
    private List<SpstBean> childs;
    private String rid;
    private int stype;

    public String getRname() {
        return rname;
    }

    public String getSubmitCnt() {
        return submitCnt;
    }

    public String getNoSubmitCnt() {
        return noSubmitCnt;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public String getRid() {
        return rid;
    }

    public int getStype() {
        return stype;
    }
}
