/*
 * Carries the data part of the newer work-plan list: four lists of item beans plus int flags and
 * text fields for notices, buttons, the red dot, drafts and the team self-evaluation switch. It
 * only holds values, and no field is read to derive another. WorkPlanMainNewBean wraps it as its
 * data field.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import java.util.List;

/**
 * 工作规划列表新版 data字段
 */
public class WorkPlanMainNew {

//1我的新建任务 2我参与的任务 3草稿箱 4工作团队

    List<NoticeBean> notices;
    /**
     * All four lists start null, so callers must null-check each one before iterating.
     */
    List<ProcesBean> process;
    List<TaskNewBean> tasks;
    List<BlankBean> blanks;

    /**
     * An int flag that is never set reads as 0, which is outside the listed 1 and 2 cases for
     * botton and hasblank.
     */
    int botton;//（1有 2没有）可以新建空白计划
    int reddot;//红点提示 大于等于1显示
    String tips;//“没有新是安排!快去新建您的第一个计划吧！”
    /**
     * ltip and ctip are private, unlike the package-private fields around them, so code outside
     * this class reaches them only through their accessors.
     */
    private String ltip;
    private String ctip;

    public String getCtip() {
        return ctip;
    }

    public void setCtip(String ctip) {
        this.ctip = ctip;
    }

    public String getLtip() {
        return ltip;
    }

    public void setLtip(String ltip) {
        this.ltip = ltip;
    }

    //1首次登入 2有未完成

    int noticetype;

    //工作团队自评按钮切换状态
    /*
    stype：
    2 上半年自评未完成
    1 上半年自评已完成
    4 下半年年自评未完成
    3 下半年年自评已完成
     */
    int stype;

    /**
     * Returns the stored int unchanged, 0 if never set, which matches none of the four listed
     * stype cases.
     */
    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    int hasteam;//工作团队是否需要显示自评按钮（1需要，其他不需要）

    public int getHasteam() {
        return hasteam;
    }

    public void setHasteam(int hasteam) {
        this.hasteam = hasteam;
    }

    int hasblank;//草稿箱入口不存在1  存在2 如果1，点击进入和计划新建无差别，如果2，点击进入草稿箱

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getHasblank() {
        return hasblank;
    }

    public void setHasblank(int hasblank) {
        this.hasblank = hasblank;
    }

    public int getReddot() {
        return reddot;
    }

    public void setReddot(int reddot) {
        this.reddot = reddot;
    }

    public int getNoticetype() {
        return noticetype;
    }

    public void setNoticetype(int noticetype) {
        this.noticetype = noticetype;
    }

    public int getBotton() {
        return botton;
    }

    public void setBotton(int botton) {
        this.botton = botton;
    }

    public List<BlankBean> getBlanks() {
        return blanks;
    }

    public void setBlanks(List<BlankBean> blanks) {
        this.blanks = blanks;
    }

    public List<TaskNewBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskNewBean> tasks) {
        this.tasks = tasks;
    }

    public List<ProcesBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcesBean> process) {
        this.process = process;
    }

    public List<NoticeBean> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticeBean> notices) {
        this.notices = notices;
    }
}
