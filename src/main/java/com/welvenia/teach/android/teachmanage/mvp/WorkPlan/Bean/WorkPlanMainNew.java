/*
 * Holds the payload of the newer work-plan main screen: integer flags and codes, title and note
 * text, and four lists of blanks, tasks, process entries and notices. The flags are raw ints with
 * no checks, so callers compare them against the coded values themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.util.List;

public class WorkPlanMainNew {

  String tips;//标题提示语
  int hasblank;//0 未提交 1已提交
  int reddot;//0无红点  1 有红点
  int noticetype;//  1 无团队展示  2 普通提醒 3 多记录提醒
  /**
   * The accessors keep the same spelling, getBotton and setBotton.
   */
  int botton ;// 0 无查看全部  1有
  int hasteam;//0 无团队按钮显示(班主任提交计划查看周得分)  1 有
  int stype;//0 我的  1 团队  2自己的(自己提交有草稿) 3团队(组长有协同任务)
  private String ctip;  //list外面的笔记文本
  /**
   * ctip and ltip are private, unlike the package-private fields above, so code in this package
   * reaches them only through their getters and setters.
   */
  private String ltip;

  /**
   * Each list is null until its setter runs, so callers must null-check before iterating; lists
   * are stored and returned as given, not copied.
   */
  List<BlankBean> blanks;
  List<TaskNewBean> tasks;
  List<ProcesBean> process;
  List<NoticeBean> notices;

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

  public int getStype() {
    return stype;
  }

  public void setStype(int stype) {
    this.stype = stype;
  }

  public int getHasteam() {
    return hasteam;
  }

  public void setHasteam(int hasteam) {
    this.hasteam = hasteam;
  }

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
