package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class PuncardDynamicBean implements Serializable {


    public String sid;
    public String realname;
    public String img;
    public String time;
    public int isClick;
    public String content;
    /**
     * canDelete is read as in ReplyListBean, where 1 shows the delete button.
     */
    public int canDelete;

    // 班卡 第几条数据
    public String remark;

    public List<PunchCardFileBean> files;

    public List<UserGvieLikesBean> likes;


    public List<ReplyListBean> data;
}
