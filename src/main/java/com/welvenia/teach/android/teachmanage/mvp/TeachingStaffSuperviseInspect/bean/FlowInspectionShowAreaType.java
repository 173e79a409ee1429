/*
 * Serializable holder of three strings naming a department, a teaching building and a room, each
 * with a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be stored in a Bundle or Intent extra as one value.
 */
public class FlowInspectionShowAreaType implements Serializable {
    private String depart;
    private String teachbuilding;
    private String room;

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getTeachbuilding() {
        return teachbuilding;
    }

    public void setTeachbuilding(String teachbuilding) {
        this.teachbuilding = teachbuilding;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
