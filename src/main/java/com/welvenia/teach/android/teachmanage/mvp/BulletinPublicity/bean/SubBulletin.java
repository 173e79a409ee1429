/*
 * Serializable carrier for the fields of a bulletin being submitted: text fields, time strings, a
 * template number and lists of ranges, images and attachments. Accessors are plain get and set
 * with no checks or defaults, so unset lists stay null and template stays 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import java.io.Serializable;
import java.util.List;

public class SubBulletin implements Serializable {
    private String title;
    /**
     * Areas reuse the ButtetinRange type from the shared form widget package.
     */
    private List<ButtetinRange> areas;
    /**
     * Start and end times are kept as raw strings; nothing here parses or orders them, so an end
     * before the start is not caught.
     */
    private String starttime;
    private String endtime;
    private String interval;
    private String explain;
    private String content;
    private int template;
    /**
     * Typed as Object lists, so any element type is accepted and callers must know what they
     * stored.
     */
    private List<Object> contents;
    /**
     * Image entries are plain strings, with no format checked here.
     */
    private List<String> imgs;
    private List<Object> files;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ButtetinRange> getAreas() {
        return areas;
    }

    public void setAreas(List<ButtetinRange> areas) {
        this.areas = areas;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public List<Object> getContents() {
        return contents;
    }

    public void setContents(List<Object> contents) {
        this.contents = contents;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<Object> getFiles() {
        return files;
    }

    public void setFiles(List<Object> files) {
        this.files = files;
    }
}
