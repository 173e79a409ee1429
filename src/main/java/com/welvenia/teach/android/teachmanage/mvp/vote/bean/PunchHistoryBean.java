/*
 * Wraps a list of VoteHistoryBean entries under the public field data.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class PunchHistoryBean implements Serializable {

    public List<VoteHistoryBean> data;
}
