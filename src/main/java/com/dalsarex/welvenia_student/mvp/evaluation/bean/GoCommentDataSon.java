/*
 * One group in a comment response: tname, cname, an rid, a remark and a list of
 * GoCommentDataSonItem rows. Like its parent, it exposes getters only, so every field is null
 * until it is filled from outside this class.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class GoCommentDataSon implements Serializable {

    /**
     * tname : 科室名
     * cname : 班级名
     * rid : 老师或家长id
     * type : 1
     * remark : 评语
     * data : [{"did":"项id","name":"项名","state":-1,"score":"0","disname":"项名"}]
     */

    private String tname;
    private String cname;
    private String rid;
    private String remark;
    private List<GoCommentDataSonItem> data;

    public List<GoCommentDataSonItem> getData() {
        return data;
    }

    public String getCname() {
        return cname;
    }

    public String getTname() {
        return tname;
    }

    public String getRemark() {
        return remark;
    }

    public String getRid() {
        return rid;
    }
}
