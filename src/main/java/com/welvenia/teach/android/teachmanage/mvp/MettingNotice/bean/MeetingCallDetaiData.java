/*
 * Serializable response body with three count strings, anum, bnum and cnum, and a list of
 * MeetingCallDetailBean entries. It has only getters, so a reflection-based parser fills it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingCallDetaiData implements Serializable {
    private String anum;
    private String bnum;
    private String cnum;
    private ArrayList<MeetingCallDetailBean> data;

    public String getAnum() {
        return anum;
    }

    public String getBnum() {
        return bnum;
    }

    public String getCnum() {
        return cnum;
    }

    public ArrayList<MeetingCallDetailBean> getData() {
        return data;
    }
}
