/*
 * Serializable holder of a single public title String, which is null until assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class PunchResultBean implements Serializable {
    public String title;

}
