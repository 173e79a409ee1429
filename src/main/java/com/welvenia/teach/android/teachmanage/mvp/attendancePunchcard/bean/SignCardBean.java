/*
 * Holds one sign-card entry: a time string and its explanation text.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

//签卡记录
public class SignCardBean implements Serializable {
    public String time;
    public String explain;
}
