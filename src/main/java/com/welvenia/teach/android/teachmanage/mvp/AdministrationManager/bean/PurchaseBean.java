package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseBean implements Serializable {
    private String departid;
    private List<DetailsBean> details;
    private List<String> files;
    private List<String> imgs;
    private String postid;
    private String reason;
    private String stime;
    private String total;

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DetailsBean implements Serializable {
    }

    public static class Files implements Serializable {
    }
}
