/*
 * Plain data holder with one getter and one setter per field and no logic. Lists are therefore
 * kept by reference, and until they are set the ints read 0 and the other fields read null.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.growingup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * Draft of the growing-up / work-charge form, kept as JSON by CacheUtils: text, pictures, shared
 * items, receivers and the deadline and visibility settings.
 */
public class GrowingUpBean implements Serializable {
    /**
     * type, exType and rtype are separate int codes, and each stays 0 if the draft never set it.
     */
    private int type;
    private String title;
    private String content;
    private List<String> imagelist;
    /**
     * Each element reports its own item type through MultiItemEntity, so this one list can hold
     * several kinds of entries.
     */
    private List<MultiItemEntity> filelist;
    private List<ReportUserBean> reportUserBeans;
    private int exType;
    /**
     * deadline and visualrange are stored as strings, not parsed values, so their format is
     * whatever the caller stored.
     */
    private String deadline;
    private String visualrange;
    private int rtype;
    /**
     * same is a plain int, and nothing here limits it to particular values.
     */
    private int same;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    /**
     * Keeps the caller's list, not a copy, so editing that list afterwards also changes the draft.
     */
    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public List<MultiItemEntity> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<MultiItemEntity> filelist) {
        this.filelist = filelist;
    }

    public List<ReportUserBean> getReportUserBeans() {
        return reportUserBeans;
    }

    public void setReportUserBeans(List<ReportUserBean> reportUserBeans) {
        this.reportUserBeans = reportUserBeans;
    }

    public int getExType() {
        return exType;
    }

    public void setExType(int exType) {
        this.exType = exType;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getVisualrange() {
        return visualrange;
    }

    public void setVisualrange(String visualrange) {
        this.visualrange = visualrange;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public int getSame() {
        return same;
    }

    public void setSame(int same) {
        this.same = same;
    }
}
