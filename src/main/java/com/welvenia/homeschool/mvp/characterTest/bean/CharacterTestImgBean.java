/*
 * Pairs a group name with a list of DragImageItemBean images; both are null until set, and the
 * getter returns the stored list itself, so changes made by callers show up in this bean.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import com.swifty.dragsquareimage.DragImageItemBean;

import java.io.Serializable;
import java.util.List;

public class CharacterTestImgBean implements Serializable {


    private String group; // 组名称
    private List<DragImageItemBean> imgs; //组里面存的图片信息

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<DragImageItemBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<DragImageItemBean> imgs) {
        this.imgs = imgs;
    }
}
