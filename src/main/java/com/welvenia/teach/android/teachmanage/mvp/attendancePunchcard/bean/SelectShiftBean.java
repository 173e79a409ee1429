/*
 * A selectable shift row: sid, name, hour, a list of time strings and a checked flag, presented to
 * the adapter as its item type.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectShiftAdp;

import java.io.Serializable;
import java.util.List;

/** Attendance data: SelectShiftBean. */
public class SelectShiftBean implements MultiItemEntity, Serializable {
    private String sid;
    private String hour;
    private List<String> timestr;
    /**
     * checked is state held on the row itself, false until set, so toggling it changes only this
     * instance.
     */
    private boolean checked;
    private String name;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public List<String> getTimestr() {
        return timestr;
    }

    public void setTimestr(List<String> timestr) {
        this.timestr = timestr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the adapter's item constant for every instance, so all shifts share one layout
     * whether checked or not.
     */
    @Override
    public int getItemType() {
        return SelectShiftAdp.TYPE_ITEM;
    }
}
