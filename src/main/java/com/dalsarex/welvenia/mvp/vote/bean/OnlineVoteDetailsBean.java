/*
 * Holds the header of a vote's details as public fields: state and option flags, texts, an image,
 * content blocks and the question list. VoteDetailsHead wraps it so it can appear as a list row.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineVoteDetailsBean implements Serializable {
    public static final int VTYPE_ONE = 1;//  1：文字；
    public static final int VTYPE_TWO = 2;//2：图片（多选）
    public static final int VTYPE_THREE = 3;//3：子项描述图片
    public static final int VTYPE_FOUR = 4;//4：图文（每行布局）

    public int op;//操作，0保存1独立发布
    /**
     * The VTYPE_ constants above list its values, 1 to 4.
     */
    public int vtype;
    public int state;//0起草1接收2发布3结束
    public int anonymous;//是否匿名1是0否
    public int submit;//是否需要提交1是0否
    public int recordButton;//小记录按钮（1显示0不显示）
    public int dataButton;//数据按钮(1显示0不显示)
    public String subtime;//发起提交时间
    public String title;//标题
    public String realname;//发起人
    public String pname;//所属部门
    public String describe;//描述
    public String img;//图片
    public List<IssueContent> childs;
    public List<VoteQuestions> questions;

    /**
     * A non-static inner class, so creating one in code needs an enclosing OnlineVoteDetailsBean
     * instance.
     */
    public class IssueContent implements Serializable {
        public String st;
        public String sp;

    }
}
