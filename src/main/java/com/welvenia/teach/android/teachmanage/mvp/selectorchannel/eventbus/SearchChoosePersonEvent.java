/*
 * Holds an int type with a StaffBean and a DepartmentBean in public fields that callers can read
 * or reassign directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

/**
 * 搜索选择人员
 */
public class SearchChoosePersonEvent {
    public int type;
    public StaffBean bean;
    public DepartmentBean departmentBean;

    /**
     * No argument is checked, so either bean may be null.
     */
    public SearchChoosePersonEvent(int type, StaffBean bean, DepartmentBean departmentBean) {
        this.type = type;
        this.bean = bean;
        this.departmentBean = departmentBean;
    }

}
