package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

/** One absence reason offered in the roll-call pop-up, and whether it is chosen. */
public class NoAttendReasonBean implements Serializable {
    /**
     * Separate from checked. setClick changes only click, while the constructor sets only reason
     * and checked.
     */
    private boolean click;

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    private String reason;
    /**
     * Has no getter or setter, so it keeps the value given to the constructor.
     */
    private boolean checked;

    public NoAttendReasonBean(String reason, boolean checked) {
        this.reason = reason;
        this.checked = checked;
    }

    public String getReason() {
        return reason;
    }
}
