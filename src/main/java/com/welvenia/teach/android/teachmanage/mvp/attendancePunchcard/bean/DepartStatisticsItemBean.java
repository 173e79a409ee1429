/*
 * Serializable per-row department statistics, where each private field is read and written by a
 * plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class DepartStatisticsItemBean implements Serializable {
  private String      rid;  //	string	部门ID
  private String      name;  //	string	部门名称
  /**
   * num is the only int here. The other counts and the rate are Strings, so a ratio needs parsing
   * first: late "3" over num 20 gives 3 / 20 = 0.15 once Integer.parseInt has run.
   */
  private int      num; //	int	部门总人数

  private String   late;  //	string	迟到人数
  /**
   * Person counts and occurrence counts are kept in separate fields, so late and latetime can
   * differ, for example 2 people late 5 times.
   */
  private String latetime;  //	string	迟到次数

  private String  leaveearly;  //	string	早退人数
  private String leaveearlytime;  //	string	早退次数

  private String  lack;  //	string	缺卡人数

  private String   leave;  //	string	请假人数
  private String   abnum;  //	string	异常缺勤人数

  /**
   * score is stored as given; no range check or formatting applies to it.
   */
  private String  score; //	string	平均出勤率

  /**
   * The accessors perform no conversion, so empty or null Strings pass through unchanged.
   */
  public String getRid() {
    return rid;
  }

  public void setRid(String rid) {
    this.rid = rid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public String getLate() {
    return late;
  }

  public void setLate(String late) {
    this.late = late;
  }

  public String getLatetime() {
    return latetime;
  }

  public void setLatetime(String latetime) {
    this.latetime = latetime;
  }

  public String getLeaveearly() {
    return leaveearly;
  }

  public void setLeaveearly(String leaveearly) {
    this.leaveearly = leaveearly;
  }

  public String getLeaveearlytime() {
    return leaveearlytime;
  }

  public void setLeaveearlytime(String leaveearlytime) {
    this.leaveearlytime = leaveearlytime;
  }

  public String getLack() {
    return lack;
  }

  public void setLack(String lack) {
    this.lack = lack;
  }

  public String getLeave() {
    return leave;
  }

  public void setLeave(String leave) {
    this.leave = leave;
  }

  public String getAbnum() {
    return abnum;
  }

  public void setAbnum(String abnum) {
    this.abnum = abnum;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }
}
