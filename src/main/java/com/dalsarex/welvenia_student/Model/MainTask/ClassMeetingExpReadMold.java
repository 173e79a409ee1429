/*
 * Carries the detail of one class meeting: its text fields and images, the approval flow as
 * FlowAudit steps, an unreviewed count, and the executor's name, time, content and avatar. All
 * fields have getters and none has a setter, so values come only from deserialization. Strings and
 * lists are null, and ints 0, when absent.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import java.io.Serializable;
import java.util.List;

public class ClassMeetingExpReadMold implements Serializable{
    private String title;

    private String idStr;//班会ID
    private String name;//任务名称
    private String description;//班会介绍
    /**
     * String here, while ClassMeetingExperienceData keeps its relationid as a long.
     */
    private String relationid;
    private String finishTime;//班会完成时间
    private int status;//是否审核
    private String img;//班级图片
    private List<String> imgs;//班会图片

    private List<FlowAudit> flow;//审核流程节点

    /**
     * An int here, unlike the String unReviewedCount of ClassMeetingExperienceStudentMold.
     */
    private int unReviewedCount;

    //时间 执行人 内容 执行人头像
    private String realname;
    private String time;
    private String content;
    private String userimg;

    public int getUnReviewedCount() {
        return unReviewedCount;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<FlowAudit> getFlow() {
        return flow;
    }

    /**
     * Shows only the four executor fields; id, title, status, images and flow are left out of the
     * output.
     */
    @Override
    public String toString() {
        return "ClassMeetingExpReadMold{" +
                "realname='" + realname + '\'' +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", userimg='" + userimg + '\'' +
                '}';
    }

    public String getRealname() {
        return realname;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getTitle() {
        return title;
    }
}
