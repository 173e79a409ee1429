/*
 * Checkable person row from a designated-area search that reports item type 1; state and type use
 * the codes given in their field comments.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DesignatedAreaUserBean implements Serializable, MultiItemEntity {

    public String rid;
    public String rn;
    public String img;
    public String name;
    public String post;
    public int state;               // 1停用 0使用中
    public int type;                // 0学生  1老师
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 1;
    }
}
