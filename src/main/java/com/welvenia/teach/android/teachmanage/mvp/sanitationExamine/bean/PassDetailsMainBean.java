/*
 * Holds the full detail of one record: two child lists, a title, image and item lists, a
 * PassDetailsTimetable, time strings, HygienicBean entries and a set of schedule-like numbers and
 * strings. Fields declared before childs2's accessors have both getters and setters. Fields
 * declared after them have getters only, so they get values only through reflection or Java
 * deserialization and otherwise read as null or 0. Images appear twice: imgs holds bare strings
 * and imgList holds ImageBean objects.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.util.List;

import java.io.Serializable;

public class PassDetailsMainBean implements Serializable {
    private List<PassDetailsChildBean> childs;
    private String timestr;
    private int state;
    private String title;
    private List<String> imgs;
    private List<String> items;
    private PassDetailsTimetable timetable;
    private List<String> time;
    private List<HygienicBean> hygienic;
    /**
     * A second list of the same PassDetailsChildBean type as childs; the two lists are stored and
     * returned independently.
     */
    private List<PassDetailsChildBean> childs2;

    public List<PassDetailsChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PassDetailsChildBean> childs) {
        this.childs = childs;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public PassDetailsTimetable getTimetable() {
        return timetable;
    }

    public void setTimetable(PassDetailsTimetable timetable) {
        this.timetable = timetable;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    public List<HygienicBean> getHygienic() {
        return hygienic;
    }

    public void setHygienic(List<HygienicBean> hygienic) {
        this.hygienic = hygienic;
    }

    public List<PassDetailsChildBean> getChilds2() {
        return childs2;
    }

    public void setChilds2(List<PassDetailsChildBean> childs2) {
        this.childs2 = childs2;
    }
    /**
     * Adding a setter is the only way for ordinary code to fill the fields from here down. A
     * caller that builds this bean by hand cannot set area, type, cycle or the rest otherwise.
     */
    private String area;

    public String getArea() {
        return area;
    }
    private int type;

    public int getType() {
        return type;
    }
    private int cycle;

    public int getCycle() {
        return cycle;
    }
    private int stype;

    public int getStype() {
        return stype;
    }
    private int frequency;

    public int getFrequency() {
        return frequency;
    }
    private String starttime;

    public String getStarttime() {
        return starttime;
    }
    private String endtime;

    public String getEndtime() {
        return endtime;
    }
    /**
     * week is a list of strings, unlike the single starttime and endtime strings above it.
     */
    private List<String> week;

    public List<String> getWeek() {
        return week;
    }
    private String tid;

    public String getTid() {
        return tid;
    }
    private String remark;

    public String getRemark() {
        return remark;
    }
    private int cnum;

    public int getCnum() {
        return cnum;
    }
    private List<ImageBean> imgList;

    public List<ImageBean> getImgList() {
        return imgList;
    }
}
