/*
 * Holds one clock-in target with time text, ids, a state code, check-ins and a selection flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class WorkClockBean implements Serializable {

    public String target;
    public String timestr;
    public String tid;
    public int state;
    public List<CheckInBean> checkins;
    public boolean isSelect;

    public String tripid;
    //    是否显示撤回区域 ：True 显示撤回
    public boolean isRevoke(){
        // Only state 2 shows the revoke area; every other value, including the default 0, hides
        // it.
        return this.state==2;
    }

}
