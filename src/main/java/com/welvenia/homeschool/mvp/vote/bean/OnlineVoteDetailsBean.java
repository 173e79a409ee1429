/*
 * Public-field model of one online vote's details: its kind, state, header text and image,
 * publisher info, issue lines, questions and button flags. Callers compare vtype against the four
 * constants to choose how the vote is shown.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineVoteDetailsBean implements Serializable {

    /**
     * These constants are the only vtype values named here; any other number matches none of them.
     */
    public static final int VTYPE_ONE = 1;//图文(单选)
    public static final int VTYPE_TWO = 2;//图文(多选)
    public static final int VTYPE_THREE = 3;//单选
    public static final int VTYPE_FOUR = 4;//多选

    public int vtype;
    public int op;
    public int state;
    public String img;
    public String title;
    public String describe;
    public String realname;
    public int anonymous;
    public String subtime;
    public String pname;
    public int submit;

    public List<IssueContent> childs;

    //0 显示数据 1显示报告
    public int dataButton;
    /**
     * A plain int with no named values, so its meaning depends on the caller that reads it.
     */
    public int recordButton;

    public List<VoteQuestions> questions;

    /**
     * A non-static inner class: each instance holds a hidden reference to an enclosing
     * OnlineVoteDetailsBean and can only be built from one, and serializing it also serializes
     * that outer bean.
     */
    public class IssueContent implements Serializable {
        public String st;
        public String sp;
    }
}
