/*
 * Serializable record of an image audit: the person's real name, the current student image, old
 * and new image values with their URLs, an operation time, a flow list of FlowAuditdata steps and
 * an integer state. realName, studentImg and state have getters but no setters in this class, so
 * outside code can read them but not assign them. The other six fields have plain getter and
 * setter pairs.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;
import java.util.List;

public class HeadAuditData implements Serializable {
    private String realName;
    private String studentImg;
    private String oldImg;
    private String optime;
    /**
     * The setter stores the caller's list reference and the getter hands back that same list, so
     * both sides share it; it is null until assigned.
     */
    private List<FlowAuditdata> flow;
    private String newImg;
    private String oldImgUrl;
    private String newImgUrl;
    /**
     * An int, so it reads 0 until a value is assigned.
     */
    private int state;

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
