/*
 * Read-only serializable group of MtUserBean rows under one cname string; MeetingUsersBean keeps a
 * list of these groups in data2.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MtUserClassBean implements Serializable {
    private String cname;
    private List<MtUserBean> data;

    public String getCname() {
        return cname;
    }

    public List<MtUserBean> getData() {
        return data;
    }
}
