/*
 * Holds an int type, a StaffBean and a DepartmentBean in public fields that callers read and write
 * directly, with no getters.
 */
package com.welvenia.basic.mvp.common.event;

import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

public class SearchChoosePersonEvent {

    public int type;
    public StaffBean bean;
    public DepartmentBean departmentBean;


    public SearchChoosePersonEvent(int type, StaffBean bean, DepartmentBean departmentBean) {
        this.type = type;
        this.bean = bean;
        this.departmentBean = departmentBean;
    }

}
