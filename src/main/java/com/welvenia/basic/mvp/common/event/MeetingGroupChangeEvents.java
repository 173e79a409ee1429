/*
 * Pairs a list of group data with a list of String group ids; the constructor stores both
 * references directly, and nothing here ties the two lists to each other in length or order.
 */
package com.welvenia.basic.mvp.common.event;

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
