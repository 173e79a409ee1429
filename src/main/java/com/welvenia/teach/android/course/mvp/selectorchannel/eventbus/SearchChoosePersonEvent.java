package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

/**
 * Carries an int type, a StaffBean and a DepartmentBean in public mutable fields filled by the
 * constructor.
 */
public class SearchChoosePersonEvent {


    public int type;
    public StaffBean bean;
    public DepartmentBean departmentBean;

    /**
     * findBeanBymStudentList in FacultyAndCommitteeChoosePresenter dereferences bean and
     * departmentBean, so neither may be null when the event reaches it.
     */
    public SearchChoosePersonEvent(int type,StaffBean bean,DepartmentBean departmentBean){
        this.type = type;
        this.bean = bean;
        this.departmentBean = departmentBean;
    }
}
