package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;
import java.util.List;

public class ReviewClassBean implements Serializable {
    private String avt;
    private String sname;
    private String content;
    private String state;
    private List<ReviewClassBean.ChildsBean> childs;
    private List<ReviewClassBean.DataBeanX.DataBean> data;
    private String ptype;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String rid;

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ReviewClassBean.ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ReviewClassBean.ChildsBean> childs) {
        this.childs = childs;
    }

    public List<ReviewClassBean.DataBeanX.DataBean> getData() {
        return data;
    }

    public void setData(List<ReviewClassBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
