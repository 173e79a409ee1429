package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

/**
 * 记录数据
 */

public class RecordListBean implements Serializable{

    /**
     * day: 日
     * month: 月
     * date: 标题-1 : "时间"日期
     * rid: rid
     * state: 进行状态  0 进行中 1已结束 2未开始
     * {"day": "15","month": "MA", "date": "3月", "rid": "4984fd49bc45951c448ab56bef4f17156ba637f9", "state": "1"},
     */

    public String day;
    public String month;
    public String date;
    public String rid;
    /**
     * state is kept as a string: "0" in progress, "1" ended, "2" not started.
     */
    public String state;
}
