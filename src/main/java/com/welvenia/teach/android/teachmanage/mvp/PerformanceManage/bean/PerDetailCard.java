/*
 * Serializable value for one score card row: a name, a weight and a weighted score as Strings, and
 * the assessment score as an int.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import java.io.Serializable;

//绩效详情中，每个卡片的对象
public class PerDetailCard implements Serializable {

    public String name;
    public String qzScore;//权重：%
    public String jqScore;//加权得分
    public int khScore;//考核得分


}
