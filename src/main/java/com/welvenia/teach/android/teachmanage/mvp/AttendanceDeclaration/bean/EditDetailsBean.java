/*
 * Edit-details payload: a title, childs entries, image paths, an integer type and the approval
 * flow in approve, whose users and crusers come from OvertimeApproveBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 技术文档中
 * AppAttendance/dateTime
 * 返回的编辑请假 或者 编辑加班详情
 */
public class EditDetailsBean implements Serializable {

    /**
     * title : 2019-10-12至2019-10-12
     * imgs : ["2018-02-01/5festival_day.png","2018-02-01/5festival_day-8.png"]
     * childs : []
     */

    public String title;
    public List<ChildsBean> childs;
    public List<String> imgs;
    public OvertimeApproveBean approve;
    public  int type;

}
