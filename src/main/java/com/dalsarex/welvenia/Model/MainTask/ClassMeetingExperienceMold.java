/*
 * Describes one published class meeting: dates and times as strings, the class id and name, the
 * publisher image, a title, a description and a state code. Several getters are aliases that
 * return the same field under a second spelling, for example getStartTime and getStarttime,
 * getClassName and getClassname, getImg and getUserimg, and getName and getRealname. Callers using
 * either spelling therefore see the same value. isClassMeetEnd is the only derived value, and it
 * is read from state.
 */
package com.dalsarex.welvenia.Model.MainTask;

import java.io.Serializable;

public class ClassMeetingExperienceMold implements Serializable{

    private String date;//发布时间
    private String name;//姓名
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String finishTime;//完成时间
    private String cid;//班级ID
    private String className;
    private String img;//发布人头像
    private int state;//1正常 2过期

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }


    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getClassName() {
        return className;
    }

    public String getImg() {
        return img;
    }

    @Override
    public String toString() {
        return "ClassMeetingExperienceMold{" +
                "date='" + date + '\'' +
                ", name='" + name + '\'' +
                ", optime='" + optime + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", cid='" + cid + '\'' +
                ", className='" + className + '\'' +
                ", img='" + img + '\'' +
                ", state=" + state +
                '}';
    }

    /**
     * These are instance fields like the ones above; declaring them after toString does not change
     * their behaviour.
     */
    private String optime;//发布人
    private String title;//标题
    private String description;//班会介绍


    /**
     * Returns name; no separate realname field exists.
     */
    public String getRealname() {
        return name;
    }

    public String getOptime() {
        return optime;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStarttime() {
        return startTime;
    }

    public String getEndtime() {
        return endTime;
    }

    public String getFinishtime() {
        return finishTime;
    }

    public String getCid() {
        return cid;
    }

    public String getClassname() {
        return className;
    }

    public String getUserimg(){
        return img;
    }

    /**
     * Writes img, so it also changes what getImg returns.
     */
    public void setUserimg(String img) {
        this.img = img;
    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Treats every state except 1 as ended. State 1 gives false and state 2 gives true. The
     * default 0 of a never-set state also gives true.
     */
    public boolean isClassMeetEnd(){
        if(state==1){
            return false;
        }
        return true;
    }
}
