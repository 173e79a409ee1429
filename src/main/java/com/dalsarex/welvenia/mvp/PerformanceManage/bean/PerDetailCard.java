/*
 * A Serializable card entry holding a name, two string scores and an integer khScore, all in
 * public fields.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import java.io.Serializable;

/**
 * 个人详情-卡片详情
 */

public class PerDetailCard implements Serializable{

    public String name;
    public String qzScore;
    public String jqScore;
    public int khScore;
}
