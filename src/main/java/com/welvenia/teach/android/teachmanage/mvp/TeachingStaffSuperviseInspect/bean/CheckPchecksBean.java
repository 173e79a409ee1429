/*
 * Holds one checked item inside CheckClistBean.pchecks: text, three score strings, an image list,
 * a remark, a feedback object and two int codes. Only state has a setter, so it is the one field
 * that can be changed after loading.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class CheckPchecksBean implements Serializable {
    private String content;
    private String dscore;
    private CheckFeedbacksBean feedbacks;
    private String gscore;
    /**
     * handle and state are plain ints, so either one reads 0 when the source data leaves it out.
     */
    private int handle;
    private List<String> imgList;
    private String remark;
    private String score;
    private int state;

    public String getContent() {
        return content;
    }

    public String getDscore() {
        return dscore;
    }

    public CheckFeedbacksBean getFeedbacks() {
        return feedbacks;
    }

    public String getGscore() {
        return gscore;
    }

    public int getHandle() {
        return handle;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getRemark() {
        return remark;
    }

    public String getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
