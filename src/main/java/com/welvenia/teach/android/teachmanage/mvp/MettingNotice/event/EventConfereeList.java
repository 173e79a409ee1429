/*
 * Groups student and teacher lists, group data, an attendee list and String-keyed maps of chosen
 * students and teachers into one object. All fields are public and set directly, since there is no
 * constructor and no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class EventConfereeList {

    public List<MultiItemEntity> studentList;
    public List<MultiItemEntity> teacherList;
    public List<MeetingGroupDataBean> datas;
    public List<StaffBean> confereeList;
    public Map<String, StaffBean> chooseStudentMap;
    public Map<String, StaffBean> chooseTeacherMap;
    public int type;//0 移除、1 添加
    public String tag;
}
