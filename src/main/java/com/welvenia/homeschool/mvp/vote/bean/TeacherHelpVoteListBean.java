/*
 * Response model for the teacher-assist voting screen. Extending BaseResponse gives it the shared
 * response fields, and it adds two vote lists. Its item type comes from
 * TeacherHelpStudentVoteAdp.TYPE_LIST, so changing that constant changes which layout renders this
 * object. Unlike most beans here, it does not implement Serializable itself.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;
import com.welvenia.homeschool.mvp.vote.adapter.TeacherHelpStudentVoteAdp;

public class TeacherHelpVoteListBean extends BaseResponse implements MultiItemEntity {
    /**
     * Package-private, so code outside this package reaches these lists only through the getters
     * and setters.
     */
    List<VoteListBean> submitVoteList;// 可助力投票列表
    List<VoteListBean> unsubmitVoteBeanList;// 未参与投票列表

    public List<VoteListBean> getSubmitVoteList() {
        return submitVoteList;
    }

    public void setSubmitVoteList(List<VoteListBean> submitVoteList) {
        this.submitVoteList = submitVoteList;
    }

    public List<VoteListBean> getUnsubmitVoteBeanList() {
        return unsubmitVoteBeanList;
    }

    public void setUnsubmitVoteBeanList(List<VoteListBean> unsubmitVoteBeanList) {
        this.unsubmitVoteBeanList = unsubmitVoteBeanList;
    }

    @Override
    public int getItemType() {
        // Tied to the adapter's constant rather than a literal, which keeps the bean and the
        // adapter's view type matched.
        return TeacherHelpStudentVoteAdp.TYPE_LIST;
    }
}
