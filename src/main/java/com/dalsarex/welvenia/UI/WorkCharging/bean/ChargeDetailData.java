/*
 * Groups a title, two typed lists, one RecordCacheBean, a list of strings called fns, and two int
 * codes into a single serializable value. It has no logic: each getter returns exactly what the
 * matching setter stored.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeDetailData implements Serializable {
    private String title;
    /**
     * childs holds PublishBean items, and contents holds ChargeContentsBean items; both are null
     * until they are set.
     */
    private List<PublishBean> childs;
    private List<ChargeContentsBean> contents;
    private String abort;
    /**
     * gtype and recordtype read 0 until they are set; nothing in this class gives their values any
     * meaning.
     */
    private int gtype;
    /**
     * Shows the nesting: RecordCacheBean in turn carries the ImgCacheBean lists.
     */
    private RecordCacheBean recordCache;
    private List<String> fns;
    private int recordtype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PublishBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PublishBean> childs) {
        this.childs = childs;
    }

    public List<ChargeContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ChargeContentsBean> contents) {
        this.contents = contents;
    }

    public String getAbort() {
        return abort;
    }

    public void setAbort(String abort) {
        this.abort = abort;
    }

    public int getGtype() {
        return gtype;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public RecordCacheBean getRecordCache() {
        return recordCache;
    }

    public void setRecordCache(RecordCacheBean recordCache) {
        this.recordCache = recordCache;
    }

    public List<String> getFns() {
        return fns;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * visible through getFns.
     */
    public void setFns(List<String> fns) {
        this.fns = fns;
    }

    public int getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(int recordtype) {
        this.recordtype = recordtype;
    }
}
