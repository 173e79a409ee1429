package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

/**
 * 用户评论实体类
 */
public class ReplyListBean implements Serializable {
    //    		  {
//        realname: 回复人,
//        comment: 回复内容,
//        cmid: cmid,
//       canDelete "canDelete": 是否能删除 1 删除  0
//    }
    public String realname;
    public String comment;
    public String cmid;

    /**
     * A value of 1 hides the delete button in UserCommenttaryAdapter.
     */
    public int canDelete;

}
