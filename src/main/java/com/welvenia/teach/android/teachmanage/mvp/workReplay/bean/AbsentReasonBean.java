package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

/**
 * A reason of the absent-reason dialog: its id, text and whether it is checked.
 */
public class AbsentReasonBean {
    private int id;
    private String reason;
    private boolean check;

    /**
     * After construction only check can change; id and reason stay fixed.
     */
    public AbsentReasonBean(int id, String reason, boolean check) {
        this.id = id;
        this.reason = reason;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
