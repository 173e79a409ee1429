/*
 * Gson fills username from either a "username" or a "realname" JSON key, and the bean always
 * reports item type 309 to multi-type adapters.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeopleBean implements Serializable, MultiItemEntity {
    @SerializedName(value = "username",alternate = "realname")
    public String username;//名字
    public String userimg;//头像
    public String userid;//id
    public String pname;//职务
    public String pid;
    public boolean isSelect;
    public String relation;

    @Override
    public int getItemType() {
        return 309;
    }
}
