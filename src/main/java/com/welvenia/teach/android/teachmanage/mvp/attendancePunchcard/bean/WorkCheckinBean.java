/*
 * Wraps a list of WorkClockBean entries along with the useimg and roletype integer options.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class WorkCheckinBean implements Serializable {

    public List<WorkClockBean> data;
    /**
     * 是否使用头像水印 1，表示强制显示 ，2（默认值），按照水印设置时指行
     */
    public int useimg;

    /**
     * 打卡里面是否使用财政端头像
     */
    public int roletype=0;
}
