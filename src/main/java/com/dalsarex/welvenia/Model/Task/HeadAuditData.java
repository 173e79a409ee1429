/*
 * Holds the status of a head image change request: a state code, a flow list of FlowAuditdata
 * steps, old and new image values each with a Url variant, an operation time, a real name and the
 * student image.
 */
package com.dalsarex.welvenia.Model.Task;

import java.io.Serializable;
import java.util.List;

public class HeadAuditData implements Serializable {
    private int state;//申请状态0审核中1审核完成
    /**
     * Null until it is set or filled; this class never creates the list.
     */
    private List<FlowAuditdata> flow;
    private String newImg;
    private String oldImg;
    private String optime;
    private String realName;
    private String studentImg;//学生头像
    private String newImgUrl;
    private String oldImgUrl;

    /**
     * state, realName and studentImg have getters only. The image, time and flow fields also have
     * setters, so only those can be changed by callers after the object is built.
     */
    public String getStudentImg() {
        return studentImg;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getOldImg() {
        return oldImg;
    }

    public void setOldImg(String oldImg) {
        this.oldImg = oldImg;
    }

    public String getNewImg() {
        return newImg;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public String getNewImgUrl() {
        return newImgUrl;
    }

    public void setNewImgUrl(String newImgUrl) {
        this.newImgUrl = newImgUrl;
    }

    public List<FlowAuditdata> getFlow() {
        return flow;
    }

    public void setFlow(List<FlowAuditdata> flow) {
        this.flow = flow;
    }

    public String getOldImgUrl() {
        return oldImgUrl;
    }

    public void setOldImgUrl(String oldImgUrl) {
        this.oldImgUrl = oldImgUrl;
    }
}
