/*
 * Pairs a userid with a rank kept as text. Ordering by rank without parsing compares strings, so
 * "10" sorts before "2".
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class SaveFamilyMemberCommitBean implements Serializable {
    private String userid;
    private String rank;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
