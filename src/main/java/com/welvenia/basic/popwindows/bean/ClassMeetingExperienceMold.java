/*
 * Serializable record of one class meeting entry: who operated on it and when, its title and
 * description, its start, end and finish times, its class, a user image, a date and an integer
 * state. It is read mostly through getters, and several pairs of getters return the same field
 * under two names. Only img and state can be changed through this class's own methods.
 * isClassMeetEnd turns the state into a yes or no answer.
 */
package com.welvenia.basic.popwindows.bean;

import java.io.Serializable;

public class ClassMeetingExperienceMold implements Serializable {

    //操作人真实姓名
    private String name;
    //操作时间
    private String optime;
    //主题
    private String title;
    //描述
    private String description;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //完成时间
    private String finishTime;
    //班级id
    private String cid;
    //班级名
    private String className;
    //用户头像
    private String img;

    /**
     * A date string with no getter-pair twin; toString prints it first.
     */
    private String date;

    private int state;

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
     * Returns the same name field as getName.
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

    /**
     * getStarttime, getEndtime, getFinishtime and getClassname return the same fields as
     * getStartTime, getEndTime, getFinishTime and getClassName.
     */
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

    /**
     * The user image is reached through both getImg and getUserimg, and this setter writes that
     * same field.
     */
    public String getUserimg() {
        return img;
    }

    public void setUserimg(String userimg) {
        this.img = userimg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only state 1 counts as not ended; for example, states 0, 2 or -1 all return true.
     */
    public boolean isClassMeetEnd(){

        return state != 1;
    }
}
