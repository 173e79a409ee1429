/*
 * Serializable response shape pairing an int status with a list of LevelOne entries; setData
 * stores the given list itself, so later changes to that list show through getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class CharaterSeleBean implements Serializable {
    private int status;
    private List<LevelOne> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LevelOne> getData() {
        return data;
    }

    public void setData(List<LevelOne> data) {
        this.data = data;
    }
}
