/*
 * Groups abnormal-attendance entries under an integer type code and a display name, with its own
 * isNoData flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class AbnormalTypeBean implements Serializable {

    public int type;
    public String typeName;
    public List<AbnormalAttendanceBean> abList;
    public boolean isNoData;
}
