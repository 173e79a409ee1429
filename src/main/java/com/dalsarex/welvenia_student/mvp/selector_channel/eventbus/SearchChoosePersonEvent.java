/*
 * Carries an int type, a StaffBean and a DepartmentBean as public fields set once by the
 * constructor. Since the fields are public and not final, any holder can read or overwrite them
 * directly.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

/**
 * 选择界面搜索item
 */
public class SearchChoosePersonEvent {

    /**
     * The class assigns no meaning to these int values; whatever it means is defined by the code
     * that creates and reads the object.
     */
    public int type;
    public StaffBean bean;
    public DepartmentBean departmentBean;

    public SearchChoosePersonEvent(int type, StaffBean bean, DepartmentBean departmentBean) {
        this.type = type;
        this.bean = bean;
        this.departmentBean = departmentBean;
    }
}
