package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

/**
 * 值日表项小组事项
 */
public class DutyMattersBean {
    /**
     * content : 到教室门口迎接老师,倒垃圾,完善相关反正是,开工气化企业,非常,企业单位,死地方,发发大方,啊啊啊,服务
     */
    public String content;
}
