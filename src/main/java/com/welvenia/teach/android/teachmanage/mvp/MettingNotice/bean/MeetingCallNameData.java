/*
 * Top of a three-level read-only tree: anum, bnum and cnum strings plus a list of
 * MeetingCallNameBean groups, each of which holds its own MeetingCallNameChild rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingCallNameData implements Serializable {
    private String anum;
    private String bnum;
    private String cnum;
    private List<MeetingCallNameBean> data;

    public String getAnum() {
        return anum;
    }

    public String getBnum() {
        return bnum;
    }

    public String getCnum() {
        return cnum;
    }

    public List<MeetingCallNameBean> getData() {
        return data;
    }
}
