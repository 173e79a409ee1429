/*
 * Event with public fields that bundle meeting group data, a list of conferee StaffBeans, a tag,
 * an int type, and the chosen teacher and student maps with their item lists. No field is
 * initialized, so any field the sender leaves unset arrives as null or 0.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

/**
 * Function: 与会人员列表
 */
public class EventConfereeList {

    public List<MeetingGroupDataBean> datas;
    public List<StaffBean> confereeList;
    public String tag;
    public int type;
    public Map<String, StaffBean> chooseTeacherMap;
    public Map<String, StaffBean> chooseStudentMap;
    public List<MultiItemEntity> teacherList;
    public List<MultiItemEntity> studentList;
}
