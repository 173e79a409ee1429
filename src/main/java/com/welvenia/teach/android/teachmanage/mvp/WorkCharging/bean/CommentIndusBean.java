/*
 * Holds a value row: a number, a teacher and two counts, all strings with getters only. Its item
 * type lets CommentIndustriousAdapter tell it apart from CommentIndusTitleBean rows, which report
 * TYPE_TITLE.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentIndustriousAdapter;

public class CommentIndusBean implements Serializable, MultiItemEntity {

    private String num;

    public String getNum() {
        return num;
    }
    private String teacher;

    public String getTeacher() {
        return teacher;
    }
    private String rcount;

    public String getRcount() {
        return rcount;
    }
    private String ccount;

    public String getCcount() {
        return ccount;
    }

    @Override
    public int getItemType() {
        return CommentIndustriousAdapter.TYPE_VALUE; // TYPE_VALUE of the statistics list adapters
    }
}
