package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
public class StudentBean implements Serializable {
    private int checkState;
    private String cid;
    private String img;
    private String pid;
    private String pname;
    private String realname;
    private String userid;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getCid() {
        return cid;
    }

    public String getImg() {
        return img;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserid() {
        return userid;
    }
}
