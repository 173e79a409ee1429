/*
 * A header row for a multi-type list. It holds a title, description, integer ctype, a list of
 * ChildsBean, and the lists of users who have submitted and who have not.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class TeacherHelpVoteHeadBean implements Serializable, MultiItemEntity {
    private String title;
    private String desc;
    private int ctype;
    private List<ChildsBean> childs;

    public TeacherHelpVoteHeadBean() {
    }

    /**
     * Sets only title, desc and childs. ctype stays 0 and both user lists stay null until filled
     * by reflection, because they have no setters.
     */
    public TeacherHelpVoteHeadBean(String title, String desc, List<ChildsBean> childs) {
        this.title = title;
        this.desc = desc;
        this.childs = childs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }
    /**
     * Both user lists are getter-only and may be null. Callers should check them before iterating.
     */
    private List<VoteListBean> submitUsers;

    public List<VoteListBean> getSubmitUsers() {
        return submitUsers;
    }
    private List<VoteListBean> noSubmitUsers;

    public List<VoteListBean> getNoSubmitUsers() {
        return noSubmitUsers;
    }

    /** Header row (TeacherHelpStudentVoteAdp.TYPE_TOP). */
    @Override
    public int getItemType() {
        return 101;
    }
}
