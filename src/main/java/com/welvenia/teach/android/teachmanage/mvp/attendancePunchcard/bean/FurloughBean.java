/*
 * Serializable record of a person with image, name, three String totals and two AccumulateBean
 * lists.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class FurloughBean implements Serializable {
    /**
     * Defaults to 0 when never assigned, which matches the other-person case in its note.
     */
    public int isSelf; // 0:其他人 1:自己
    public String img;
    public String realname;
    public String remove;
    public String surplus;
    public String accumulative;
    public List<AccumulateBean> rlist;
    public List<AccumulateBean> alist;
}
