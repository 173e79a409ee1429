/*
 * Extends BaseData with one complaint's applicant details, its images, two reviewer lists and an
 * auditButton code, and turns the state code into a label in getStateName. The data field, written
 * by setData and read by getDatalist, is separate from users, which getData returns.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ComplaintProcessInfoMoldData extends BaseData {
    /**
     * Int with a getter only; 0 when absent.
     */
    private int auditButton;


    private List<AttReportInfoReviewerMolddatas> data;
    //申请人执行信息
    private String cid;
    /**
     * Kept as text, so getStateName matches it against the strings "1" to "3", not against
     * numbers.
     */
    private String state;
    private String content;
    private String img;
    private String realname;//申请人
    private String title;//投诉名称
    private String time;
    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setData(List<AttReportInfoReviewerMolddatas> data) {
        this.data = data;
    }

    private List<String> imgs;//投诉图片里面取出来

    private List<AttReportInfoReviewerMold> users;

    /**
     * Returns the list set through setData, not the users list.
     */
    public List<AttReportInfoReviewerMolddatas> getDatalist() {
        return data;
    }

    /**
     * user, auditButton and the data list are not printed.
     */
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
     * Returns users; the list stored by setData is read through getDatalist instead.
     */
    public List<AttReportInfoReviewerMold> getData() {
        return users;
    }

    /*0='未开启',1='审核中',2='审核成功',3='审核不通过（投诉中）'*/

    public String getStateName() {
        // Starts empty, so any state other than "1", "2" or "3", such as "0", yields an empty
        // label. For example, state "3" yields 审核不通过.
        String stateeName = "";
        switch (state) {
            case "1":
                stateeName = "审核中";
                break;
            case "2":
                stateeName = "审核通过";
                break;
            case "3":
                stateeName = "审核不通过";
                break;
        }

        return stateeName;
    }


    public int getAuditButton() {
        return auditButton;
    }
}
