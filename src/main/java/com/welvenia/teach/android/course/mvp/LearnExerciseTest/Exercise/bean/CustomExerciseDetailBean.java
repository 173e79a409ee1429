/*
 * Read-only detail row: tname, rname, rtime, atime, content text, ruserimg and a list of
 * McontentBean media, plus an int type. getItemType always returns
 * CustomExerciseDetailAdapter.TYPE_SUB, so the stored type does not choose the adapter row; it is
 * only reported through getType.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.CustomExerciseDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class CustomExerciseDetailBean implements MultiItemEntity, Serializable {
    private String tname;
    private String rname;
    private String rtime;
    private String atime;
    private String content;
    private String ruserimg;
    /**
     * May be null rather than empty when nothing filled it.
     */
    private List<McontentBean> mcontent;
    private int type;

    public String getTname() {
        return tname;
    }

    public String getRname() {
        return rname;
    }

    public String getRtime() {
        return rtime;
    }

    public String getAtime() {
        return atime;
    }

    public String getContent() {
        return content;
    }

    public String getRuserimg() {
        return ruserimg;
    }

    public List<McontentBean> getMcontent() {
        return mcontent;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return CustomExerciseDetailAdapter.TYPE_SUB;
    }
}
