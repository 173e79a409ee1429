package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class ClockPublishBean implements Serializable {

//    {
//  antype: 0,				//antype 提醒回复 0 不提醒 1按指定时间提醒 2 每隔和多少分钟提醒一次
//  areas: [],				//areas 阅读范围
//  atype: 0,				//atype 可见范围 0 指定阅读范围 1 指定班级
//  calculate: 0,			//0 不需要计算 1排名 2求和 3平均数 4最大值 5最小值
//  content: "",			//content 打卡内容
//  eachsee: 0,			//eachsee 每次提交完是否允许查看 1允许 0不允许
//  files: [],				//files 文件附件
//  lasttime: "",			//lasttime 0 自成长打卡结束日期 "yyyy-MM-dd hh:mm:ss"
//  notifytime: "",		//指定时间进行提醒
//  ptype: 0,				//ptype 周期类型 0 单次 1每天 2每周 3每月 5自定义
//  report: 0,				//report 提醒未提交结果 0不提醒 1 发我的学习动态 2 提醒我的主任 3提醒我的校长
//  rid: "",				//rid 打卡ID
//  rusers: [],			//rusers 提交人员数组 [{userid: 'userid',nickname: 'nickname',head: 'img'}]
//  title: "",				//title 打卡标题 0 自成长打卡
//  type: 0				//type 打卡类型: 只有自定义类型才有值进行数 0 阅读打卡 1 自定义打卡
//}

    private int atype;
    /**
     * The areas list is used when atype is 0, which means a set reading range. atype 1 means
     * chosen classes.
     */
    private List<ClockAreaBean>areas;
    private int calculate;
    /* 内容 */
    private String content;
    /**
     * eachsee is 1 when viewing is allowed after each submit, and 0 when it is not.
     */
    private int eachsee;
    private List<ClockFileBean> files;
    /**
     * lasttime is a date string in the form "yyyy-MM-dd hh:mm:ss".
     */
    private String lasttime;
    private String notifytime;
    /**
     * ptype codes are 0 single, 1 daily, 2 weekly, 3 monthly, 5 custom. The value 4 is not used.
     */
    private int ptype;
    /**
     * report codes are 0 no reminder, 1 post to my study updates, 2 remind my head teacher, 3
     * remind my principal.
     */
    private int report;
    private String rid;
    private List<SettingInfoUserBean>rusers;
    private String title;
    private int type;
    /**
     * antype codes are 0 no reminder, 1 remind at notifytime, 2 remind at an interval given in
     * minutes.
     */
    private int antype;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit;

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public List<ClockAreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<ClockAreaBean> areas) {
        this.areas = areas;
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public List<SettingInfoUserBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<SettingInfoUserBean> rusers) {
        this.rusers = rusers;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNotifytime() {
        return notifytime;
    }

    public void setNotifytime(String notifytime) {
        this.notifytime = notifytime;
    }

    public int getAntype() {
        return antype;
    }

    public void setAntype(int antype) {
        this.antype = antype;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public int getEachsee() {
        return eachsee;
    }

    public void setEachsee(int eachsee) {
        this.eachsee = eachsee;
    }

    public int getCalculate() {
        return calculate;
    }

    public void setCalculate(int calculate) {
        this.calculate = calculate;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ClockFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<ClockFileBean> files) {
        this.files = files;
    }
}
