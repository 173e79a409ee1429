/*
 * Request payload for addEvaluatioinUser: a record id plus the users to add to the interview.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.UserBean;

import java.io.Serializable;
import java.util.List;

public class InterviewUserBean implements Serializable {

    public List<UserBean> users;
    public String rid;
}
