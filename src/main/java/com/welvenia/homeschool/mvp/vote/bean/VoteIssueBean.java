/*
 * Wraps a whole vote for display as one list row: title, description, vote type, and its questions
 * as IssueBean items, which are themselves rows of type 203.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VoteIssueBean implements Serializable, MultiItemEntity {
    private String title;
    private String describe;
    private List<IssueBean> questions;
    private int vtype;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public List<IssueBean> getQuestions() {
        return questions;
    }

    public int getVtype() {
        return vtype;
    }

    /**
     * A fixed row code of 101.
     */
    @Override
    public int getItemType() {
        return 101;
    }
}
