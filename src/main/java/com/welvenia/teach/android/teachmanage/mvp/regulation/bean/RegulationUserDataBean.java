/*
 * Serializable holder pairing a list of RegulationUserBean with three public int counts that start
 * at 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 只用于存储 a b c 三个类型的数据
 */
public class RegulationUserDataBean implements Serializable {
    public List<RegulationUserBean> list;
    public int anum;
    public int bnum;
    public int cnum;
}
