/*
 * Bundles a position index with a reason type and a free-text reason for not attending. The values
 * are stored exactly as given, with no range check on position and no null check on the strings.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

public class EventAttendMeetingState {

    /**
     * Nothing here ties position to any list size, so the receiver must bound it before using it
     * as an index.
     */
    int position;
    String noAttendReasonType;
    String noAttendReason;

    public EventAttendMeetingState( int position, String  noAttendReasonType, String noAttendReason){
        this.position=position;
        this.noAttendReasonType=noAttendReasonType;
        this.noAttendReason=noAttendReason;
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
