/*
 * Holds user data together with an item type; it has no constructor, so callers assign both public
 * fields directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.events;

import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;

public class RegulationUserDataBeanEvent {
    public RegulationUserDataBean bean;                 // 未读人数数据
    public int pushContentItemType;                     // 是通知还是经验交流类型  0 通知  1 经验交流
}
