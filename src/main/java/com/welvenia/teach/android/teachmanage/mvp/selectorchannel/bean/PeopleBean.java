/*
 * Gson-mapped person row with ids, names, relation and image, plus a local isSelect flag. Every
 * instance reports item type 309 to the multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeopleBean implements Serializable,MultiItemEntity {

    public String userid;
    public String pname;
    public String pid;
    /**
     * If the JSON has both keys, Gson keeps whichever one it reads last.
     */
    @SerializedName(value = "username", alternate = { "realname" })
    public String username;//也接收 realname 字段
    public String relation; //profile with relation
    public String userimg;
    public boolean isSelect;//自己添加地选择状态

    @Override
    public int getItemType() {
        return 309;
    }
}
