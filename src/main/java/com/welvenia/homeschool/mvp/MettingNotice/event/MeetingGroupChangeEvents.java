/*
 * Pairs a list of MeetingGroupDataBean with a list of group id strings, both stored as given.
 * Nothing here keeps the two lists the same length or in matching order.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

import java.util.List;

public class MeetingGroupChangeEvents {

    private List<MeetingGroupDataBean> datas;
    private List<String> groupId;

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
