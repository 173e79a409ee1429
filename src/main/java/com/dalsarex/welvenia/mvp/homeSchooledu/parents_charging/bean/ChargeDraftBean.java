/*
 * Serializable pair of FileLinkBean lists, imgs and filse, each with a plain getter and setter
 * that store and return the list reference.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeDraftBean implements Serializable {

    private List<FileLinkBean> imgs;

    private List<FileLinkBean> filse;

    public List<FileLinkBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<FileLinkBean> imgs) {
        this.imgs = imgs;
    }

    public List<FileLinkBean> getFilse() {
        return filse;
    }

    public void setFilse(List<FileLinkBean> filse) {
        this.filse = filse;
    }
}
