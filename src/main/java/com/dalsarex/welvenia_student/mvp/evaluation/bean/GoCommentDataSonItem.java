package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class GoCommentDataSonItem implements Serializable {

    /**
     * did : 项id
     * name : 项名
     * state : -1
     * score : 80
     */

    private String name;
    /**
     * An absent state deserializes to 0, which means failed; only -1 means not yet reviewed.
     */
    private int state;// 1:合格  0：不合格 ‘’：不评价  （数据代表状态） -1表示未点评
    private String score;
    private String did;

    public String getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getDid() {
        return did;
    }
}
