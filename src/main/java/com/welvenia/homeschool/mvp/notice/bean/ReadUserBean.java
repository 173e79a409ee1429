/*
 * One user in a class of the "view more" list (ClassReadGroupBean.data, shown through
 * ConfirmedAdapter): avatar, name, relation, state, time and receipt. There are getters only.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

public class ReadUserBean implements Serializable {
    private String img;
    private String realname;
    private String relation;
    private int state;
    private String time;
    private String receipt;

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getRelation() {
        return relation;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getReceipt() {
        return receipt;
    }
}
