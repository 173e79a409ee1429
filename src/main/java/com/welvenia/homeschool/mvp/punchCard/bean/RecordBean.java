/*
 * Serializable wrapper holding a num string and a list of RecordListBean rows.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 记录实体类
 */

public class RecordBean implements Serializable{

    public String num;
    public List<RecordListBean> data;

}
