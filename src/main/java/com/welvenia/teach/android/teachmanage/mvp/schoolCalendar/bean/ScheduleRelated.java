package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
public class ScheduleRelated implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    private boolean check;

    public boolean isCheck() {
        return check;
    }

}
