/*
 * Serializable payload carrying a rid, text content, a num count and attached PunchCardFileBean
 * files, all as public fields.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交打卡数据
 */

public class PunchCardSubmitBean implements Serializable{

    public String  rid;
    public String  content;
    // 累加提交数量 自定义打卡提交数量
    public int  num;

    // 打卡附件数据
    public List<PunchCardFileBean>  files;
}
