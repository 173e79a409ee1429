/*
 * Holds one vote for answering: header text fields, a layout type that readers compare against the
 * VTYPE constants, several 0/1 switches for submitting and for the record and detail buttons, its
 * questions, and extra picture-text items. All fields are public and nothing validates them.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineVoteDetailsBean implements Serializable {

    /**
     * 投票类型。1:单列文本，2:双列文本, 3:多行图文 ,4:单行图文
     */
    public static final int VTYPE_ONE = 1;
    public static final int VTYPE_TWO = 2;
    public static final int VTYPE_THREE = 3;
    public static final int VTYPE_FOUR = 4;

    public String pname;
    public String title;
    public String realname;
    public String describe;
    public String subtime;

    /**
     * 投票选项有多少图片
     */
    public String img;
    /**
     * 投票类型。1:单列文本，2:双列文本, 3:多行图文 ,4:单行图文
     */
    public int vtype;

    /**
     * 是否瀑布流。0,不是瀑布流;1,是瀑布流
     */
    public int op;

    /**
     * 是否可以提交。0不可以;1可以
     */
    public int submit;

    /**
     * 0草稿 1正常
     */
    public int state;

    /**
     * 是否显示详情。0不显示;1显示
     */
    public int dataButton;

    /**
     * 是否显示记录。0不显示;1显示
     */
    public int recordButton;

    /**
     * 是否是匿名。0 否, 1 是
     */
    public int anonymous;

    /**
     * 投票项适合一个后台id
     */
    public List<VoteQuestions> questions;
    /**
     * 后台添加的小插图图文图片
     */
    public List<IssueContent> childs;


    /**
     * An inner, non-static class, so each instance keeps a reference to an enclosing
     * OnlineVoteDetailsBean, and Java serialization writes that bean along with it.
     */
    public class IssueContent implements Serializable {
        public String st;
        public String sp;
    }

}
