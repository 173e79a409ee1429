package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import java.util.List;

public class CommodityImgBean implements Serializable {
    private List<String> imgList;

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
