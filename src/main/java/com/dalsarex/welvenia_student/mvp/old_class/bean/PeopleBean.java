/*
 * Serializable person entry read by Gson and shown in a multi-item list; getItemType always
 * returns TYPE_NORMAL.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeopleBean implements Serializable, MultiItemEntity {
    public static final int TYPE_NORMAL = 309;

    public String relation; //关系
    public String userid;   //用户身份ID
    public String pid;  //个人ID
    public String pname;    //个人身份名称
    /**
     * Gson reads this from the username key, or from realname when that key appears instead.
     */
    @SerializedName(alternate = "realname", value = "username")
    public String username; //用户名称
    public String userimg;  //头像
    /**
     * False until set.
     */
    public boolean isSelect;

    @Override
    public int getItemType() {
        return TYPE_NORMAL;
    }

}
