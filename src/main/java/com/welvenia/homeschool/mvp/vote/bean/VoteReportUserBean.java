package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;

/** One person a vote is reported to: photo, name and post. */
public class VoteReportUserBean implements Serializable {
    /**
     * No getter or setter exposes userid outside this class.
     */
    private String userid;
    private String img;
    private String name;
    private String pname;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPname() {
        return pname;
    }
}
