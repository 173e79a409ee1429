/*
 * Holds one patrol group as Serializable plain data: the group id, the people as a single string,
 * and classes, dormitories and floors as strings, with the floors also kept as a list. It also
 * holds a state code and the read and not-read lists. Getters hand out the stored lists
 * themselves, not copies, so edits through them change this item.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A patrol group of a mobile patrol record: its people, range (classes, dormitories, floors), state and who read it.
 */
public class FlowParHisItem implements Serializable {
    private String groupId;
    private String users;
    private String classes;
    private String dormitorys;
    /**
     * floors and floorList are set separately, and nothing here keeps the two in step.
     */
    private String floors;
    private List<String> floorList;
    private int state;
    /**
     * readList and notReadList are independent; nothing here checks that a name sits in only one
     * of them.
     */
    private List<String> readList;
    private List<String> notReadList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getDormitorys() {
        return dormitorys;
    }

    public void setDormitorys(String dormitorys) {
        this.dormitorys = dormitorys;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getReadList() {
        return readList;
    }

    public void setReadList(List<String> readList) {
        this.readList = readList;
    }

    public List<String> getNotReadList() {
        return notReadList;
    }

    public void setNotReadList(List<String> notReadList) {
        this.notReadList = notReadList;
    }
}
