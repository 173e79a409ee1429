package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class StudentSubmitData implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }
    private String name;

    public String getName() {
        return name;
    }
    private String pname;

    public String getPname() {
        return pname;
    }
    private String time;

    public String getTime() {
        return time;
    }
    private String content;

    public String getContent() {
        return content;
    }
    private String urls;

    public String getUrls() {
        return urls;
    }
    private String imgs;

    public String getImgs() {
        return imgs;
    }
    private String star;

    public String getStar() {
        return star;
    }
    private int ifself;

    public int getIfself() {
        return ifself;
    }
}
