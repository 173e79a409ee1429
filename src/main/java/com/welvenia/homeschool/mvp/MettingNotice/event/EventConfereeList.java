/*
 * Holder with public mutable fields and no constructor, so every reference field starts null and
 * type starts 0 until the sender assigns them. It bundles the chosen teachers and students keyed
 * by string, the attendee list, item lists for adapters, group data, a tag and a type code.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class EventConfereeList{
    public Map<String, StaffBean> chooseTeacherMap;
    public Map<String, StaffBean> chooseStudentMap;
    public List<StaffBean> confereeList;
    public List<MultiItemEntity> studentList;
    public List<MultiItemEntity> teacherList;
    public List<MeetingGroupDataBean> datas;
    public String tag;
    public int type;
}
