/*
 * Caches meeting minutes being written: a state number, free text, and lists of minute items,
 * follow-ups and copy recipients, on top of what BaseFileCacheBean<String, FileEntity> holds.
 * These fields are public and also have getters and setters, so both routes reach the same values.
 */
package com.welvenia.homeschool.dbstorage.meetingCache;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesReportBean;

import java.io.Serializable;
import java.util.List;

public class SummaryCacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {

    /**
     * No range is checked on state, and a new instance starts at 0.
     */
    public int state;
    public String content;
    public List<MinutesIssusBean> issues;//决议/纪要内容
    public List<MinutesFollowBean> follows;//后续跟踪
    public List<MinutesReportBean> copys;//抄送对象

    /**
     * Explicit no-argument constructor, so an empty cache can be built and filled through setters;
     * the three lists stay null until set.
     */
    public SummaryCacheBean() {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<MinutesIssusBean> getIssues() {
        return issues;
    }

    public void setIssues(List<MinutesIssusBean> issues) {
        this.issues = issues;
    }

    public List<MinutesFollowBean> getFollows() {
        return follows;
    }

    public void setFollows(List<MinutesFollowBean> follows) {
        this.follows = follows;
    }

    public List<MinutesReportBean> getCopys() {
        return copys;
    }

    public void setCopys(List<MinutesReportBean> copys) {
        this.copys = copys;
    }
}
