/*
 * Request body for joining, leaving or removing a society member. Callers set sid, reason, type
 * and optional pics, and for a removal also stid. The class has only setters and never reads its
 * fields back.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 申请加入 / 退出社团（type 1 加入，2 退出）；移出成员时 type 为 3，stid 是被移出的学生。
 */
public class SubmitSocityApply implements Serializable {

    private String sid;
    private String reason;
    private String stid;
    private int type;
    private List<String> pics;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }
}
