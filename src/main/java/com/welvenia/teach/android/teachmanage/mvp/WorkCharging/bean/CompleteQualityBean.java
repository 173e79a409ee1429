/*
 * Holds a value row for CompleteQualityAdapter: a number, a teacher and two counts, all strings.
 * Unlike CommentIndusBean, every field here has a setter as well as a getter. Its item type
 * separates it from CompleteQualityTitleBean rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CompleteQualityAdapter;

public class CompleteQualityBean implements Serializable, MultiItemEntity {
    private String num;
    private String teacher;
    private String scount;
    private String acount;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getScount() {
        return scount;
    }

    public void setScount(String scount) {
        this.scount = scount;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    @Override
    public int getItemType() {
        return CompleteQualityAdapter.TYPE_VALUE; // TYPE_VALUE of the statistics list adapters
    }
}
