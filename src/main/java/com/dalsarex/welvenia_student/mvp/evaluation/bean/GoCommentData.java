/*
 * Carries a count, a showcomment value, a comment tip and GoCommentDataSon groups. Only getters
 * exist and nothing here assigns the fields, so num and showcomment read 0 and the rest read null
 * until they are filled from outside.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class GoCommentData extends BaseData {

    /**
     * num : 2
     * data : [{"tname":"科室名","cname":"班级名","rid":"老师或家长id","type":1,"remark":"评语","data":[{"did":"项id","name":"项名","state":-1,"score":"0","disname":"项名"}]}]
     * commenttip : 评语提示
     */

    private int num;
    private int showcomment;
    private String commenttip;
    private List<GoCommentDataSon> data;

    public int getShowcomment() {
        return showcomment;
    }

    public String getCommenttip() {
        return commenttip;
    }

    public List<GoCommentDataSon> getData() {
        return data;
    }

    public int getNum() {
        return num;
    }
}
