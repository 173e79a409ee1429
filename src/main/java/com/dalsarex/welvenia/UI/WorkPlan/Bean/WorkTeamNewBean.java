/*
 * Holds the newer work-team list response: the per-row data list plus summary figures, switch
 * values and three lists of UsersBean for avatar display. Every scalar, counts and progress
 * included, is a String, so arithmetic needs parsing first, and an unset field is null rather than
 * 0. The fields are private and reached only through getters and setters, which store and return
 * values exactly as given.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 工作团队列表新版 data字段
 */
public class WorkTeamNewBean extends BaseData implements Serializable {

    /*
1 未反馈1条 2 全部(完成)完成总自评3条 3团队成员未反馈2条
A:未反馈
1.显示文案  未反馈+
2.显示“提交”按钮内容：未反馈
3. 查看详情内容，显示未反馈xx条，未反馈
b:全部已完成
1.显示文案 显示文案 全部+
2.显示“提交”按钮内容：完成
3.查看详情内容，显示完成x条，默认为上一条数据
c:团队成员为反馈

1.显示文案  XX已未反馈*人+
2.显示“提交”按钮内容：反馈
3.查看详情内容，显示XX条未反馈，未反馈
查看详情内容，显示XX条完成，XX已提交
     */
    private String reddot;//（1代表显示小红点 2代表不显示）

    /**
     * Keeps the row items directly as a List instead of wrapping them in another object, unlike
     * WorkPlanMainNewBean with its data.
     */
    private List<WorkTeamNewDataBean> data;

    private String totalCount;//完成总自评数
    private String totalProgress;//完成进度

    private String stype;//交数据的type   上半年 下半年

    //---------------

    private String type;//1是未反馈“提交”，2是全部完成“提交”

    /**
     * The four count fields are stored separately, and nothing here checks that submitted plus
     * not-submitted, or evaluated plus not-evaluated, add up to any total.
     */
    private String submitCount;//已提交人数
    private String noSubmitCount;//未提交人数
    private String evaCount;//已评价人数
    private String noEvaCount;//未评价人数

    private String addButton;//是否添加自评按钮（1需要，其他不需要）

    /**
     * noEva, users and submitUsers are separate lists that start null, and nothing here removes a
     * person who appears in more than one of them.
     */
    private List<UsersBean> noEva;//未评价的 展示头像和名字
    private List<UsersBean> users;//默认显示几个头像

    private String selfeva;//1自己未反馈 其他 自己已反馈

    private List<UsersBean> submitUsers;

    public List<UsersBean> getSubmitUsers() {
        return submitUsers;
    }

    public void setSubmitUsers(List<UsersBean> submitUsers) {
        this.submitUsers = submitUsers;
    }

    public String getSelfeva() {
        return selfeva;
    }

    public void setSelfeva(String selfeva) {
        this.selfeva = selfeva;
    }

    public String getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(String submitCount) {
        this.submitCount = submitCount;
    }

    public String getNoSubmitCount() {
        return noSubmitCount;
    }

    public void setNoSubmitCount(String noSubmitCount) {
        this.noSubmitCount = noSubmitCount;
    }

    public String getEvaCount() {
        return evaCount;
    }

    public void setEvaCount(String evaCount) {
        this.evaCount = evaCount;
    }

    public String getNoEvaCount() {
        return noEvaCount;
    }

    public void setNoEvaCount(String noEvaCount) {
        this.noEvaCount = noEvaCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(String totalProgress) {
        this.totalProgress = totalProgress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getAddButton() {
        return addButton;
    }

    public void setAddButton(String addButton) {
        this.addButton = addButton;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public List<UsersBean> getNoEva() {
        return noEva;
    }

    public void setNoEva(List<UsersBean> noEva) {
        this.noEva = noEva;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public List<WorkTeamNewDataBean> getData() {
        return data;
    }

    public void setData(List<WorkTeamNewDataBean> data) {
        this.data = data;
    }

    /**
     * reddot is a String here but an int in WorkPlanMainNew, so a check here compares text, as in
     * "1".equals(getReddot()), which also copes with null, instead of comparing a number.
     */
    public String getReddot() {
        return reddot;
    }

    public void setReddot(String reddot) {
        this.reddot = reddot;
    }
}
