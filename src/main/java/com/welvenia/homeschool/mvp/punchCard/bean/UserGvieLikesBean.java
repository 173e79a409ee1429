/*
 * Holds one liking user's id, name and avatar image source. Item type 1 makes
 * PunchCardUserGiveLikeAdapter load img into its round avatar view.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 已点赞用户信息
 */

public class UserGvieLikesBean implements Serializable,MultiItemEntity{


    /**
     *  userid: userid,
     realname: realname,
     img: img
     */

    public String userid;
    public String realname;
    public String img;

    @Override
    public int getItemType() {
        return 1;
    }
}
