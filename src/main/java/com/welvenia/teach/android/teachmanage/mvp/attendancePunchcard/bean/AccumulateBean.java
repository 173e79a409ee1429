/*
 * Holds one yearly accumulation record: a description, an integer type, the related record's id
 * and a time string.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 描述：年度积累bean
 */

public class AccumulateBean implements Serializable {
    /**
     * describe :
     * type : 23
     */

    public String describe;
    public int type;
    /**
     * 年度积累的ID
     */
    public String relationid;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    public String time;
}
