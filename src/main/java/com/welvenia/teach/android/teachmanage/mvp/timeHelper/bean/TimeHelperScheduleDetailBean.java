/*
 * Holds the details of one entry, such as its kind, texts, times, reminders, repeat settings,
 * people, files and images. They are plain fields with getters and setters and no logic.
 * Implementing Serializable lets the whole object travel in an Intent extra or a Bundle. Each time
 * is kept twice, as a long and as a display string, and nothing here keeps the two in step.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import com.welvenia.basic.bean.FileBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class TimeHelperScheduleDetailBean implements Serializable {

    String id;
    int type;
    int notetype;
    String content;
    String title;
    int isallday;
    //开始时间
    long stime;
    /**
     * Set on its own, so it can differ from stime if only one of the pair is updated; the same
     * holds for etimestr and cetimestr.
     */
    String stimestr;
    //结束时间
    long etime;
    String etimestr;
    int remindtype;
    int remindtype2;
    int isclock;
    int cycle;
    /**
     * Paired with cetimestr in the same way stime pairs with stimestr.
     */
    long cetime;
    String cetimestr;
    /**
     * Like the other three lists, this one is null until its setter is called, so readers must
     * allow for null.
     */
    List<CouseridBean> couserids;
    List<FileBean> files;
    List<SpstBean> pts;
    List<FileBean> rimgs;

    /**
     * Both values are stored as given, with no range check on progress or state.
     */
    int progress;
    int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNotetype() {
        return notetype;
    }

    public void setNotetype(int notetype) {
        this.notetype = notetype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsallday() {
        return isallday;
    }

    public void setIsallday(int isallday) {
        this.isallday = isallday;
    }

    public long getStime() {
        return stime;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public String getStimestr() {
        return stimestr;
    }

    public void setStimestr(String stimestr) {
        this.stimestr = stimestr;
    }

    public long getEtime() {
        return etime;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }

    public String getEtimestr() {
        return etimestr;
    }

    public void setEtimestr(String etimestr) {
        this.etimestr = etimestr;
    }

    public int getRemindtype() {
        return remindtype;
    }

    public void setRemindtype(int remindtype) {
        this.remindtype = remindtype;
    }

    public int getIsclock() {
        return isclock;
    }

    public void setIsclock(int isclock) {
        this.isclock = isclock;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public long getCetime() {
        return cetime;
    }

    public void setCetime(long cetime) {
        this.cetime = cetime;
    }

    public String getCetimestr() {
        return cetimestr;
    }

    public void setCetimestr(String cetimestr) {
        this.cetimestr = cetimestr;
    }


    /**
     * Returns the stored list itself, so changes made through it change this bean; the other list
     * getters behave the same.
     */
    public List<CouseridBean> getCouserids() {
        return couserids;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCouserids(List<CouseridBean> couserids) {
        this.couserids = couserids;
    }


    public List<FileBean> getRimgs() {
        return rimgs;
    }

    public void setRimgs(List<FileBean> rimgs) {
        this.rimgs = rimgs;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }

    public List<SpstBean> getPts() {
        return pts;
    }

    public void setPts(List<SpstBean> pts) {
        this.pts = pts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRemindtype2() {
        return remindtype2;
    }

    public void setRemindtype2(int remindtype2) {
        this.remindtype2 = remindtype2;
    }
}
