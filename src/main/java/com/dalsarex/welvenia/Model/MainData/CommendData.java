/*
 * Pairs a name with a list of CommendInfo entries and an int position. Position starts at 0 and
 * changes only through setPosition.
 */
package com.dalsarex.welvenia.Model.MainData;

import java.io.Serializable;
import java.util.List;

public class CommendData implements Serializable {

    private String fname;
    private List<CommendInfo> list;
    //右侧选中多选条目的位置
    private int position =0;

    /**
     * Leaves fname and list null, so callers must set them before reading them.
     */
    public CommendData() {

    }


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
