/*
 * Extends BaseData with an int role, a list of ClassmentRecordMoldReportList rows, and an isOpen
 * flag that starts false.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassmentRecordMold extends BaseData implements Serializable {
    /**
     * isOpen is public as well as having setOpen and isOpen accessors, so any code can change it
     * directly without going through setOpen.
     */
    public boolean isOpen = false;
    private int role;
    private List<ClassmentRecordMoldReportList> list;

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<ClassmentRecordMoldReportList> getList() {
        return list;
    }

    public void setList(List<ClassmentRecordMoldReportList> list) {
        this.list = list;
    }

}
