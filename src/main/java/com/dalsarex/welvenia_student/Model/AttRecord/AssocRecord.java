/*
 * A Serializable holder for one record: eight string fields and a list of Person. Each plain
 * getter and setter stores or returns the reference unchanged.
 */
package com.dalsarex.welvenia_student.Model.AttRecord;

import com.welvenia.basic.popwindows.bean.Person;

import java.io.Serializable;
import java.util.List;

public class AssocRecord implements Serializable {
    private String type;
    private String rid;
    /**
     * Serializing an instance also serializes this list and each Person in it, so that fails if
     * any element is not Serializable; the getter hands out the stored list itself, so callers'
     * changes show here.
     */
    private List<Person> data;
    private String img;
    private String realname;
    private String typeTitle;
    private String time;
    /**
     * Kept apart from time; nothing here derives one from the other.
     */
    private String showTime;
    private String users;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<Person> getData() {
        return data;
    }

    public void setData(List<Person> data) {
        this.data = data;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }


    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
