/*
 * Pairs a list of group data beans with a list of group ID strings, both passed to the
 * constructor. Nothing here links the two lists or checks that their sizes match.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

import java.util.List;

/**
 * 新建会议选择参会人员，返回选择的年级或班级标识
 * 用于之后对ListView列表进行集中展示操作
 */
public class MeetingGroupChangeEvents {

    private List<MeetingGroupDataBean> datas;//返回班级或者年级的数据列表，一般用于ListView展示
    private List<String> groupId;//年级或班级标识ID


    /**
     * Stores the caller's list references directly, so later changes to those lists show through
     * the getters.
     */
    public MeetingGroupChangeEvents(List<MeetingGroupDataBean> datas, List<String> groupId) {
        this.datas = datas;
        this.groupId = groupId;
    }

    public List<MeetingGroupDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MeetingGroupDataBean> datas) {
        this.datas = datas;
    }

    public List<String> getGroupId() {
        return groupId;
    }

    public void setGroupId(List<String> groupId) {
        this.groupId = groupId;
    }
}
