package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;
import java.util.List;

public class WishdetailsBaseBean implements Serializable {
    private String follows;
    private List<String> impl;
    private String title;
    private String edate;
    private int enable;
    private String state;
    private String gender;

    public String getFollows() {
        return follows;
    }

    public List<String> getImpl() {
        return impl;
    }

    public String getTitle() {
        return title;
    }

    public String getEdate() {
        return edate;
    }

    public int getEnable() {
        return enable;
    }

    public String getState() {
        return state;
    }

    public String getGender() {
        return gender;
    }
}
