/*
 * Form header that carries its title, description, integer vtype and its list of IssueBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.IssueBean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.IssueBean;

import java.io.Serializable;
import java.util.List;

public class VoteIssueBean implements Serializable, MultiItemEntity {
    private String title;
    private String describe;
    private int vtype;
    /**
     * Each IssueBean reports item type 203 while this header reports 101. Putting both into one
     * list therefore gives two row kinds, one header and one row per question.
     */
    private List<IssueBean> questions;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public List<IssueBean> getQuestions() {
        return questions;
    }

    /**
     * The setter stores the list itself, not a copy.
     */
    public void setQuestions(List<IssueBean> questions) {
        this.questions = questions;
    }

    /** Header row (DisplayFormAdp.TYPE_TOP): title and description. */
    @Override
    public int getItemType() {
        return 101;
    }
}
