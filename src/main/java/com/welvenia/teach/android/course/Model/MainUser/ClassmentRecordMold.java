/*
 * Serializable report tree on top of BaseData. It holds an integer role and a list of
 * ClassmentRecordMoldReportList groups, as the sample above shows, each named and split into
 * monthly entries. An isOpen flag with a false default is carried alongside the data and can be
 * toggled through setOpen. The flag is also a public field, so direct access and the accessors
 * touch the same value.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassmentRecordMold extends BaseData implements Serializable {


    /**
     * list : [{"nam":"2020-1久久","list":[{"time":"03月","data":[{"checkContent":"星期三 口坐立不定","checkDay":"3","score":"扣1分"},{"checkContent":"星期三 口坐立不定","checkDay":"4","score":"扣2分"}]},{"time":"04月","data":[{"checkContent":"星期三 口坐立不定","checkDay":"14","score":"扣1分"},{"checkContent":"星期三 口坐立不定","checkDay":"24","score":"扣1.5分"}]}]},{"nam":"2020-3天天","list":[{"time":"03月","data":[{"checkContent":"星期三 口坐立不定","checkDay":"3","score":"扣1分"},{"checkContent":"星期三 口坐立不定","checkDay":"4","score":"扣2分"}]},{"time":"04月","data":[{"checkContent":"星期三 口坐立不定","checkDay":"14","score":"扣1分"},{"checkContent":"星期三 口坐立不定","checkDay":"24","score":"扣1.5分"}]}]}]
     */

    private int role;
    /**
     * nam : 2020-1久久
     * list : [{"time":"03月","data":[{"checkContent":"星期三 口坐立不定","checkDay":"3","score":"扣1分"},{"checkContent":"星期三 口坐立不定","checkDay":"4","score":"扣2分"}]},{"time":"04月","data":[{"checkContent":"星期三 口坐立不定","checkDay":"14","score":"扣1分"},{"checkContent":"星期三 口坐立不定","checkDay":"24","score":"扣1.5分"}]}]
     */

    private List<ClassmentRecordMoldReportList> list;
    /**
     * Public and accessor-backed at once, so code may read or write isOpen directly and bypass
     * setOpen. Either way the same boolean changes.
     */
    public boolean isOpen = false;

    /**
     * Replaces the flag with the given value. Nothing else in the object reacts to the change.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }


    /**
     * role is a primitive int, so it reads 0 when no value was set.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Returns the stored group list by reference, and it is null until set.
     */
    public List<ClassmentRecordMoldReportList> getList() {
        return list;
    }

    public void setList(List<ClassmentRecordMoldReportList> list) {
        this.list = list;
    }


}
