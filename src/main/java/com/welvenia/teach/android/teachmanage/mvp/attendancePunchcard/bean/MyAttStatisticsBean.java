/*
 * Serializable statistics record for one member or department, holding mtype, stype, an image and
 * a name plus many counts, totals and rates. Apart from the two int fields, every value is a
 * String, even where its trailing note says int or float, so numeric use requires parsing and must
 * cope with null. Each private field has one getter and one setter that read or write it without
 * conversion or checks, and no field is computed from another.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class MyAttStatisticsBean implements Serializable {

   /**
    * mtype and stype default to 0 when never set, and no accessor limits their range.
    */
   private   int  mtype ;
  private  int stype ;
  private  String img ;
  private  String	 realname;    //成员名称或部门名称,
  /**
   * Counts are Strings, so summing latenum and leaveearlynum needs parsing first: "2" and "3" give
   * 5 after Integer.parseInt, while joining the Strings directly gives "23".
   */
  private String  latenum; //	int 迟到次数
  private String leaveearlynum;//早退次数
  private String  missingnum;//未打卡次数
  private String  abnum;//	int 缺勤次数
  /**
   * Values noted as float, such as atthour, need Double.parseDouble, because
   * Integer.parseInt("1.5") throws NumberFormatException.
   */
  private  String  atthour  ;//	float	实到天数
  private  String  etotal;//  	float	考勤天数
  /**
   * missingtotal and nocheck carry the same note but are separate fields, each set on its own.
   */
  private String   missingtotal;//  int	缺卡次数
  private String   rest	;// 	int	休息天数
  private	String  ototal;  //	float	加班时长
  private String  atotal;//	float	迟到天数
  private	String  nocheck ;//	int	缺卡次数
  private	String repair	;
  private	String  wait;
  private	String	pa;// 	int	请假次数
  private	String	ia;// 	int	补卡申请
  private	String	ma;// 	int	缺勤天数
  private	String	da;// 	int	旷工天数
  private	String	ha;// 	int	出公差次数
  private	String	ra;// 	int	休息天数
  /**
   * ot and aa are noted as float, so they need the Double.parseDouble path rather than
   * Integer.parseInt.
   */
  private	String	ot;// 	float	加班时长
  private	String	aa;// 	float	迟到时长
  /**
   * att and ratt hold rates as text. Nothing here divides or formats them, so the getter returns
   * exactly the string that was set, including any percent sign.
   */
  private String 	att;// 出勤率
  private String 	ratt;// 实到率
  /**
   * checktotal has no note and, like every String here, is null until set.
   */
  private String 	checktotal;


  /**
   * Each accessor pair from here down mirrors its field exactly.
   */
  public int getMtype() {
    return mtype;
  }

  public void setMtype(int mtype) {
    this.mtype = mtype;
  }

  public int getStype() {
    return stype;
  }

  public void setStype(int stype) {
    this.stype = stype;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public String getRealname() {
    return realname;
  }

  public void setRealname(String realname) {
    this.realname = realname;
  }

  public String getLatenum() {
    return latenum;
  }

  public void setLatenum(String latenum) {
    this.latenum = latenum;
  }

  public String getLeaveearlynum() {
    return leaveearlynum;
  }

  public void setLeaveearlynum(String leaveearlynum) {
    this.leaveearlynum = leaveearlynum;
  }

  public String getMissingnum() {
    return missingnum;
  }

  public void setMissingnum(String missingnum) {
    this.missingnum = missingnum;
  }

  public String getAbnum() {
    return abnum;
  }

  public void setAbnum(String abnum) {
    this.abnum = abnum;
  }

  public String getAtthour() {
    return atthour;
  }

  public void setAtthour(String atthour) {
    this.atthour = atthour;
  }

  public String getEtotal() {
    return etotal;
  }

  public void setEtotal(String etotal) {
    this.etotal = etotal;
  }

  public String getMissingtotal() {
    return missingtotal;
  }

  public void setMissingtotal(String missingtotal) {
    this.missingtotal = missingtotal;
  }

  public String getRest() {
    return rest;
  }

  public void setRest(String rest) {
    this.rest = rest;
  }

  public String getOtotal() {
    return ototal;
  }

  public void setOtotal(String ototal) {
    this.ototal = ototal;
  }

  public String getAtotal() {
    return atotal;
  }

  public void setAtotal(String atotal) {
    this.atotal = atotal;
  }

  public String getNocheck() {
    return nocheck;
  }

  public void setNocheck(String nocheck) {
    this.nocheck = nocheck;
  }

  public String getRepair() {
    return repair;
  }

  public void setRepair(String repair) {
    this.repair = repair;
  }

  public String getWait() {
    return wait;
  }

  public void setWait(String wait) {
    this.wait = wait;
  }

  public String getPa() {
    return pa;
  }

  public void setPa(String pa) {
    this.pa = pa;
  }

  public String getIa() {
    return ia;
  }

  public void setIa(String ia) {
    this.ia = ia;
  }

  public String getMa() {
    return ma;
  }

  public void setMa(String ma) {
    this.ma = ma;
  }

  public String getDa() {
    return da;
  }

  public void setDa(String da) {
    this.da = da;
  }

  public String getHa() {
    return ha;
  }

  public void setHa(String ha) {
    this.ha = ha;
  }

  public String getRa() {
    return ra;
  }

  public void setRa(String ra) {
    this.ra = ra;
  }

  public String getOt() {
    return ot;
  }

  public void setOt(String ot) {
    this.ot = ot;
  }

  public String getAa() {
    return aa;
  }

  public void setAa(String aa) {
    this.aa = aa;
  }

  public String getAtt() {
    return att;
  }

  public void setAtt(String att) {
    this.att = att;
  }

  public String getRatt() {
    return ratt;
  }

  public void setRatt(String ratt) {
    this.ratt = ratt;
  }

  /**
   * setChecktotal, like the other setters, accepts null or empty text.
   */
  public String getChecktotal() {
    return checktotal;
  }

  public void setChecktotal(String checktotal) {
    this.checktotal = checktotal;
  }
}
