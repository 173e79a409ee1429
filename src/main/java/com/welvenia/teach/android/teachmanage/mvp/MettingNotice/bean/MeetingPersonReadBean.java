/*
 * Carries a meeting's read and not-read people as two counts held in strings and two lists of
 * IfConfirmMeetingBean. The fields are package-private, so classes in this package can set them
 * directly while others use the accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingPersonReadBean  implements Serializable {

    /**
     * The counts are stored apart from the lists; nothing here keeps readNum equal to the size of
     * read.
     */
    String readNum;
    String notReadNum;
    List<IfConfirmMeetingBean> read;
    List<IfConfirmMeetingBean> notRead;

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(String notReadNum) {
        this.notReadNum = notReadNum;
    }

    public List<IfConfirmMeetingBean>  getRead() {
        return read;
    }

    public void setRead(List<IfConfirmMeetingBean> read) {
        this.read = read;
    }

    public List<IfConfirmMeetingBean>  getNotRead() {
        return notRead;
    }

    public void setNotRead(List<IfConfirmMeetingBean>  notRead) {
        this.notRead = notRead;
    }
}
