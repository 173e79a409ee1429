/*
 * Bundles a position with a reason type and a free reason text, all supplied together in the
 * constructor. Each can be replaced on its own through its setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

/**
 * 会议通知已查阅已确认不参加事件
 */
public class EventAttendMeetingState {

    /**
     * A plain int with no range check here, so the receiver must check it against its own list
     * before using it as an index.
     */
    int position;
    String noAttendReasonType;
    String noAttendReason;

    public EventAttendMeetingState(int position, String noAttendReasonType, String noAttendReason) {
        this.position = position;
        this.noAttendReasonType = noAttendReasonType;
        this.noAttendReason = noAttendReason;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNoAttendReasonType() {
        return noAttendReasonType;
    }

    public void setNoAttendReasonType(String noAttendReasonType) {
        this.noAttendReasonType = noAttendReasonType;
    }

    public String getNoAttendReason() {
        return noAttendReason;
    }

    public void setNoAttendReason(String noAttendReason) {
        this.noAttendReason = noAttendReason;
    }
}
