/*
 * Holds one decree's detail as plain fields with getters and setters and no logic. Lists and
 * objects that are never set stay null, and numbers and flags that are never set stay 0 or false.
 * Java serialization of a filled instance also needs ChildsBean and DecressCommnetsBean to be
 * Serializable; DecressReportBean already is.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/** Decree detail: head (title, tip, rows, pictures, state), report node and replies. */
public class DecressDetailBean implements Serializable {
    private String title;
    private String tip;
    private boolean finish;
    /**
     * Its values are not checked here; an int field that is never set reads as 0.
     */
    private int stype;
    private int state;
    /**
     * getImgs returns this list itself, not a copy, so changes made through it change the bean.
     */
    private List<String> imgs;
    private List<ChildsBean> childs;
    /**
     * A DecressReportBean is also a MultiItemEntity, so this object can serve directly as an item
     * of the detail list's multi-type adapter.
     */
    private DecressReportBean report;
    private List<DecressCommnetsBean> comments;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public DecressReportBean getReport() {
        return report;
    }

    public void setReport(DecressReportBean report) {
        this.report = report;
    }

    public List<DecressCommnetsBean> getComments() {
        return comments;
    }

    public void setComments(List<DecressCommnetsBean> comments) {
        this.comments = comments;
    }
}
