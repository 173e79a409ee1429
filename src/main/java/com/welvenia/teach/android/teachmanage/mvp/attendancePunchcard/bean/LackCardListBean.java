package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * info packs several parts into one string, so splitting it depends on that layout.
 */
public class LackCardListBean implements Serializable {
    public String cid;
    public String info;
    public String time;

//    cid: 打卡记录ID
//    info:打卡任务说明拼接[类型(实) 类型(应) 类型(类) 时间段（时）] 上班08:30，下班18:30，1天，1小时

}
