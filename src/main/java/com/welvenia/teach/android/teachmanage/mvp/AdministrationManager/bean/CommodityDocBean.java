package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.basic.bean.CallSelectData;

import java.io.Serializable;
import java.util.List;

public class CommodityDocBean implements Serializable {
    private List<CallSelectData> fileLists;

    public List<CallSelectData> getFileLists() {
        return fileLists;
    }

    public void setFileLists(List<CallSelectData> fileLists) {
        this.fileLists = fileLists;
    }
}
