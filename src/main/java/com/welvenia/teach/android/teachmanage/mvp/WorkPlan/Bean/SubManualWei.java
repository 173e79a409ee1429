package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class SubManualWei implements Serializable {
    private int type;
    private List<Object> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
