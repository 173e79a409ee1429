/*
 * Pairs a list position with a reason type and a free-text reason for not attending, so one object
 * can report which row changed and why.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

/**
 * 参加会议状态
 */

public class EventAttendMeetingState {
    /**
     * Index of the affected row. Nothing here checks it against any list's size.
     */
    int position;
    String noAttendReasonType;
    String noAttendReason;


    /**
     * Both reason strings are stored as given and may be null.
     */
    public EventAttendMeetingState(int position,String noAttendReasonType,String noAttendReason) {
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
