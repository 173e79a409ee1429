/*
 * Pairs a chosen person's post id and user id; having setters only, code fills it but cannot read
 * it back.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class AusersBean implements Serializable {
    private String postid;
    private String userid;

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
