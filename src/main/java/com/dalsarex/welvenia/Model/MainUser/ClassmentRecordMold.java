/*
 * Holds a role code and a list of ClassmentRecordMoldReportList rows next to the BaseData fields.
 * It also carries an isOpen flag that starts false.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassmentRecordMold extends BaseData implements Serializable{
    private int role; //	角色
    private List<ClassmentRecordMoldReportList> list;
    /**
     * isOpen is public as well as having setOpen and isOpen(), so other code can change it without
     * going through the setter.
     */
    public boolean isOpen = false;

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
