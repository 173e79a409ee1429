/*
 * Describes the scope of a check as lists: area departs, area users, builds, departs, floors,
 * rooms, teach builds and users. The two user lists hold AreauserBean post and user pairs, and
 * every other list holds strings. Only setters exist, so the object is built up field by field and
 * read back only through serialization. Any list left unset stays null.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
import java.util.List;
public class CheckListBean implements Serializable {
    private List<String> areadeparts;
    /**
     * areausers and users share AreauserBean, so each entry carries both a postid and a userid.
     */
    private List<AreauserBean> areausers;
    private List<String> builds;
    private List<String> departs;
    private List<String> floors;
    private List<String> rooms;
    private List<String> teachbuilds;
    private List<AreauserBean> users;

    public void setAreadeparts(List<String> areadeparts) {
        this.areadeparts = areadeparts;
    }

    public void setAreausers(List<AreauserBean> areausers) {
        this.areausers = areausers;
    }

    public void setBuilds(List<String> builds) {
        this.builds = builds;
    }

    public void setDeparts(List<String> departs) {
        this.departs = departs;
    }

    public void setFloors(List<String> floors) {
        this.floors = floors;
    }

    public void setRooms(List<String> rooms) {
        this.rooms = rooms;
    }

    public void setTeachbuilds(List<String> teachbuilds) {
        this.teachbuilds = teachbuilds;
    }

    public void setUsers(List<AreauserBean> users) {
        this.users = users;
    }
}
