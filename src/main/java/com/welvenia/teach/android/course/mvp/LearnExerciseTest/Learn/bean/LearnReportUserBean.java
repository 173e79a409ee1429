/*
 * Person row in the two-level picker built by ChooseReportAdapter: getItemType always reports
 * REPORT_LEVEL_TWO, while ReportFirstLevelBean reports REPORT_LEVEL_ONE for its group rows. Name,
 * image and ids are read-only, whereas selected, lastLevelId, index and currentTimeMillis can be
 * changed by callers after loading.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ChooseReportAdapter;

import java.io.Serializable;

public class LearnReportUserBean implements MultiItemEntity, Serializable {
    private String realname;
    private String pname;
    private String img;
    /**
     * false until setSelected(true) is called.
     */
    private boolean selected;
    private String userid;
    private String pid;
    private String lastLevelId;
    /**
     * Written by setIndex but never read back within this class.
     */
    private int index;
    /**
     * Held as a long; 0 until setCurrentTimeMillis is called.
     */
    private long currentTimeMillis;

    public String getRealname() {
        return realname;
    }

    public String getPname() {
        return pname;
    }

    public String getImg() {
        return img;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUserid() {
        return userid;
    }

    public String getPid() {
        return pid;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public int getItemType() {
        return ChooseReportAdapter.REPORT_LEVEL_TWO;
    }
}
