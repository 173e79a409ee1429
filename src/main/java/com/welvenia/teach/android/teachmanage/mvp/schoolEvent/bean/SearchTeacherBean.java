/*
 * Holds the result of a teacher read-status search as a Serializable object with read and unread
 * counts and the matching ReadTeacherBean list, all returned exactly as set.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
import java.util.List;

public class SearchTeacherBean implements Serializable {
    /**
     * readnum : 0
     * unreadnum : 1
     * list : []
     */

    private int readnum;
    private int unreadnum;
    /**
     * The sample shows an empty array, but if the key is missing this stays null rather than
     * empty.
     */
    private List<ReadTeacherBean> list;

    public int getReadnum() {
        return readnum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public int getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(int unreadnum) {
        this.unreadnum = unreadnum;
    }

    public List<ReadTeacherBean> getList() {
        return list;
    }

    public void setList(List<ReadTeacherBean> list) {
        this.list = list;
    }

}
