/*
 * Holds what one vote-result row shows: type, title, name, count and percentage, all as Strings,
 * plus a list of VoteUserBean and an integer item type.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class TemplateTextBean implements Serializable {
    private String voteType;
    private String voteTitle;
    private String voteName;
    /**
     * The count and percentage are Strings and must be parsed before any arithmetic. A value like
     * "45%" would not parse as a number directly.
     */
    private String voteCount;
    private String votePercent;
    private List<VoteUserBean> childList;
    /**
     * Unlike the fixed item types in the header beans, this one can be set freely, so each row
     * chooses its own layout code.
     */
    private int itemType;

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getVoteName() {
        return voteName;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getVotePercent() {
        return votePercent;
    }

    public void setVotePercent(String votePercent) {
        this.votePercent = votePercent;
    }

    public List<VoteUserBean> getChildList() {
        return childList;
    }

    public void setChildList(List<VoteUserBean> childList) {
        this.childList = childList;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
