/*
 * One shift's go-to-work and off-work times, kept as strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;

public class CshiftListBean implements Serializable {
    public String goWork;
    public String offWork;
}
