/*
 * Serializable selectable person row; its fixed item type 309 lets a multi-type adapter tell it
 * apart from group rows reporting 308.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PeopleBean implements Serializable,MultiItemEntity {

    public String pid;
    public String pname;
    public String userid;
    public String userimg;
    public String username;
    public boolean isSelect;

    @Override
    public int getItemType() {
        return 309;
    }
}
