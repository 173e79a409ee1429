/*
 * Selectable person row, used as a second-level item in the people picker because getItemType
 * always returns SelectPeopleAdp.REPORT_LEVEL_TWO. Gson fills username from a "username" or a
 * "realname" key.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.mailBox.adapter.SelectPeopleAdp;

public class PeopleBean implements Serializable, MultiItemEntity {

    public String userid;
    @SerializedName(value = "username", alternate = {"realname"})
    public String username;
    public String userimg;
    public String pid;
    public String pname; //学生名称
    public String relation;//关联
    /**
     * Selection state is kept on the bean itself, so it travels with the object, for example
     * inside SelectPeopleBackEvent.
     */
    public boolean isSelect;


    @Override
    public int getItemType() {
        return SelectPeopleAdp.REPORT_LEVEL_TWO;
    }

}
