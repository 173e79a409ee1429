package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
public class AgreeOptionBean implements Serializable {
    private int checked;
    private int choose;

    public int getChecked() {
        return checked;
    }

    public int getChoose() {
        return choose;
    }
}
