/*
 * Holds a workplace experience submission: title, content, picture paths, attachments, the people
 * in wkexpuser, a status and an mid, all with getters and setters and no logic. Java serialization
 * of a filled instance also needs SubAccessory to be Serializable, as SubWpExMan is.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubWpExMan;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubWpExMan;

import java.io.Serializable;
import java.util.List;

public class SubWorkPlaceEx implements Serializable {
    private String title;
    private String content;
    private List<String> pic;
    private List<SubAccessory> attachment;
    /**
     * The String onlyself and the boolean onlySelf below are separate fields; setting one leaves
     * the other as it was.
     */
    private String onlyself;
    /**
     * Null until set; getWkexpuser returns the stored list itself.
     */
    private List<SubWpExMan> wkexpuser;
    private String status;
    private String mid;
    /**
     * A boolean, so it reads false when never set.
     */
    private boolean onlySelf;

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

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<SubAccessory> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<SubAccessory> attachment) {
        this.attachment = attachment;
    }

    public String getOnlyself() {
        return onlyself;
    }

    public void setOnlyself(String onlyself) {
        this.onlyself = onlyself;
    }

    public List<SubWpExMan> getWkexpuser() {
        return wkexpuser;
    }

    public void setWkexpuser(List<SubWpExMan> wkexpuser) {
        this.wkexpuser = wkexpuser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isOnlySelf() {
        return onlySelf;
    }

    public void setOnlySelf(boolean onlySelf) {
        this.onlySelf = onlySelf;
    }
}
