/*
 * Holds a team work-plan response: a list of data entries, three UsersBean lists, and counts,
 * flags and totals that are all Strings. All fields are private, so access goes only through the
 * accessors, which store and return values unchanged. Because counts and progress arrive as text,
 * display or arithmetic code has to parse them and handle null or empty values.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class WorkTeamNewBean extends BaseData implements Serializable {


    private List<WorkTeamNewDataBean> data;   //未提交/未评价/已评价 不同的类型 存不同的数据集
    /**
     * users, noEva and submitUsers are separate UsersBean lists, each null until set; nothing here
     * keeps them in step with the count fields.
     */
    private List<UsersBean> users;
    private List<UsersBean> noEva;
    private String stype;   //drefer未提交  submit待评价 deval已评价    type转发和评价用的
    private String type;   // 0未提交  1待评价  2已评价  这三个列表 , 参数类型根据type不同而不同
    private String addButton;    // 0无添加计划按钮  1有添加计划按钮  (只出现在 成员列表 时间线 界面)
    /**
     * Counts are strings; adding noSubmitCount "3" and submitCount "5" to get 8 needs
     * Integer.parseInt on each, which throws NumberFormatException for null, empty or non-numeric
     * text.
     */
    private String noSubmitCount;    // 未提交数量
    private String submitCount;    // 已提交数量
    private String noEvaCount;    // 待评价数量
    private String evaCount;    // 已评价数量
    private String reddot;    // 0 无消息 1有消息
    private String selfeva;    //  0无评价入口  1有评价入口
    private String totalCount;    //团队成员数
    private String totalProgress;   //团队总进度  (后面展示为百分比 空或0任务未开始)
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

    /**
     * Returns the raw code string; compare it with equals, since == only tests for the same
     * object.
     */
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
     * Kept as a String, unlike the int reddot in WorkPlanMainNew, so checks must compare text
     * rather than numbers.
     */
    public String getReddot() {
        return reddot;
    }

    public void setReddot(String reddot) {
        this.reddot = reddot;
    }

}
