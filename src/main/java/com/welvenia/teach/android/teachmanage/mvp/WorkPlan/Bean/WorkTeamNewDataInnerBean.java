/*
 * Middle level of the team structure: one entry with a type, an image, a real name and a user id,
 * holding a list of WorkTeamNewDataInnerDataBean rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class WorkTeamNewDataInnerBean implements Serializable {
    /**
     * type is a String here and in WorkTeamNewDataBean, so each level's type is compared only as
     * text and reads null when never set.
     */
    private String type;
    private String img;
    private String realname;
    private List<WorkTeamNewDataInnerDataBean> data;
    private String userid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public List<WorkTeamNewDataInnerDataBean> getData() {
        return data;
    }

    public void setData(List<WorkTeamNewDataInnerDataBean> data) {
        this.data = data;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
