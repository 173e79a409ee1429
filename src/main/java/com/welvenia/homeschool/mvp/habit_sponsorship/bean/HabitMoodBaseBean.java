/*
 * One mood record. month, day, time, content, imgs and rid can only be read; ischeckivew, ischeck
 * and collapsed have setters and hold view state. HabitRoomMecordActivity writes ischeckivew on
 * every record when edit mode changes or the list reloads. It then sends the rid of each record
 * whose ischeck is true for deletion.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;
import java.util.List;

public class HabitMoodBaseBean implements Serializable {
    private String rid; //心情记录id
    private String month;
    private String day;
    private String time;
    private boolean ischeckivew;
    private boolean ischeck;
    private boolean collapsed;
    private String content;
    private List<HabitMoodlist> imgs;

    public String getRid() {
        return rid;
    }

    public void setIscheckivew(boolean ischeckivew) {
        this.ischeckivew = ischeckivew;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public boolean isIscheckivew() {
        return ischeckivew;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getContent() {
        return content;
    }

    public List<HabitMoodlist> getImgs() {
        return imgs;
    }
}
