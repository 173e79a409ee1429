/*
 * Holds a meeting notice's readers and non-readers as two lists, with their counts kept as
 * separate strings that nothing here ties to the list sizes. Each getter returns its field as
 * stored, possibly null.
 */
package com.welvenia.welvenia.UI.MettingNotice.bean;

import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import java.io.Serializable;
import java.util.List;

public class MeetingPersonReadBean implements Serializable {
    private List<IfConfirmMeetingBean> read;
    private List<IfConfirmMeetingBean> notRead;
    private String readNum;
    private String notReadNum;

    public List<IfConfirmMeetingBean> getRead() {
        return read;
    }

    public List<IfConfirmMeetingBean> getNotRead() {
        return notRead;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getNotReadNum() {
        return notReadNum;
    }
}
