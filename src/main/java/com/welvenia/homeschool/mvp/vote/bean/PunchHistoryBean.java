/*
 * Wraps a public list of VoteHistoryBean entries under the name data, which stays null until
 * assigned.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class PunchHistoryBean implements Serializable {

    public List<VoteHistoryBean> data;

}
