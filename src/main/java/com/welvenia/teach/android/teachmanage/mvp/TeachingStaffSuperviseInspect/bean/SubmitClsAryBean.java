/*
 * Holds one entry inside SubmitTaryBean.clsAry, carrying ids, a check value, a mark and image
 * paths. Getters exist for course, roomid, classid, cid, imgs, mark and pid. checkvalue and
 * station can only be written, never read back through this class.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class SubmitClsAryBean implements Serializable {

    public String getCourse() {
        return course;
    }


    public String getRoomid() {
        return roomid;
    }


    public String getClassid() {
        return classid;
    }

    private String checkvalue;
    private String cid;
    private String classid;
    private String course;
    private List<String> imgs;
    private String mark;
    private String pid;
    private String roomid;
    private String station;

    public void setCheckvalue(String checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Stores the given list itself, so later changes to that list also show up in this bean and in
     * anything serialized from it afterwards.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
