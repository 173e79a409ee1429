/*
 * Serializable record of aid, reason, userid and postid strings and an int state that is 0 until
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;

public class ReviewApproveBean implements Serializable {
    public String aid;
    public int state;
    public String reason;
    public String userid;
    public String postid;
}
