/*
 * Holds a complaint's details on top of BaseData: string fields read through getters, a list of
 * image strings, and two separate reviewer lists. The fields data and users are easy to confuse.
 * setData and getDatalist work on data, while getData returns users. getStateName turns the state
 * code into a display label.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;
import com.dalsarex.welvenia.mvp.Associations.bean.AttReportInfoReviewerMold;

import java.util.List;

/**
 * Description:投诉详情数据类
 */
public class ComplaintProcessInfoMoldData extends BaseData {

    private String cid;
    private String img;
    private String realname;
    private String state;
    private String title;
    private String content;
    private String time;
    private String user;
    private List<AttReportInfoReviewerMolddatas> data;
    private List<String> imgs;
    private List<AttReportInfoReviewerMold> users;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Writes the data field, which is read back through getDatalist, not getData.
     */
    public void setData(List<AttReportInfoReviewerMolddatas>data) {
        this.data= data;
    }

    public List<AttReportInfoReviewerMolddatas>getDatalist(){
        return data;
    }

    @Override
    public String toString() {
        return "ComplaintProcessInfoMoldData{" +
                "cid='" + cid + '\'' +
                ", img='" + img + '\'' +
                ", realname='" + realname + '\'' +
                ", state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", imgs=" + imgs +
                ", users=" + users +
                '}';
    }

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getCid() {
        return cid;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Returns the users list, not the data field. Read data through getDatalist.
     */
    public List<AttReportInfoReviewerMold> getData() {
        return users;
    }

    /**
     * Maps state to a label: "1" gives 审核中, "2" gives 审核通过, "3" gives 审核不通过, and any other value
     * gives the empty string. state must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public String getStateName() {
        String stateName = "";
        switch (state) {
            case "1":
                stateName = "审核中";
                break;
            case "2":
                stateName = "审核通过";
                break;
            case "3":
                stateName = "审核不通过";
                break;
        }
        return stateName;
    }


}
