/*
 * Groups a list of CommendInfo items under the name in fname. The list is kept as given, and
 * position starts at 0 and is only stored and returned, never checked against the list's size.
 */
package com.dalsarex.welvenia_student.Model.MainData;

import java.io.Serializable;
import java.util.List;

public class CommendData implements Serializable {
    private String fname;
    private List<CommendInfo> list;
    private int position=0;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public List<CommendInfo> getList() {
        return list;
    }

    public void setList(List<CommendInfo> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
