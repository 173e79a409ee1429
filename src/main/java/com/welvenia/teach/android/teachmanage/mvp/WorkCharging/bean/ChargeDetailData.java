/*
 * Serializable detail record for a charge. It holds a title, abort text, the gtype and recordtype
 * codes, a RecordCacheBean, and three lists: PublishBean childs, ChargeContentsBean contents and
 * fns strings. There are only plain accessors with no checks or defaults, so objects and lists
 * stay null and the ints stay 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeDetailData implements Serializable{

    private String title;
    private String abort;
    private int gtype;
    private RecordCacheBean recordCache;
    private int recordtype;
    /**
     * The getter returns this same list rather than a copy. A caller that edits it therefore
     * changes this record.
     */
    private List<PublishBean> childs;
    private List<ChargeContentsBean> contents;
    /**
     * May be null. Callers should check before iterating, as with the other two lists.
     */
    private List<String> fns;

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
