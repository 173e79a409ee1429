/*
 * Builds the header row of a vote list from the title, description and child list passed to its
 * constructor. It also exposes the students split into submitted and unsubmitted VoteListBean
 * lists.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Header row of the teacher-helps-students vote list (item type 101): title, description, option
 * style (ctype 1 single, 2 multiple), key/value rows, and the submitted and unsubmitted students.
 */
public class TeacherHelpVoteHeadBean implements Serializable, MultiItemEntity {
    private String title;
    private String desc;
    private int ctype;
    private List<ChildsBean> childs;
    private List<VoteListBean> submitUsers;
    private List<VoteListBean> noSubmitUsers;

    /**
     * Only title, desc and childs are set here. ctype stays 0 and both user lists stay null unless
     * reflection or deserialization fills them, so callers must check for null.
     */
    public TeacherHelpVoteHeadBean(String title, String desc, List<ChildsBean> childs) {
        this.title = title;
        this.desc = desc;
        this.childs = childs;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getCtype() {
        return ctype;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public List<VoteListBean> getSubmitUsers() {
        return submitUsers;
    }

    public List<VoteListBean> getNoSubmitUsers() {
        return noSubmitUsers;
    }

    @Override
    public int getItemType() {
        return 101;
    }
}
