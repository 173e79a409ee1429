/*
 * Serializable entry for one day of statistics. It is created through its five-argument
 * constructor, and timestr and the two child lists are filled in later through setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class MyAttStatisticsItemBean implements Serializable{

    private String day;	//string	拼接数字 日期
    /**
     * The note gives four codes for stype, but the setter accepts any int.
     */
    private int stype; //0	int	0正常,1未设置周期,2未上报考勤,3无考勤组
    private int daytimes; //daytimes	int
    private String date; //	string	2020/7
    private String timestr; //	string	拼接字符串格式化
    /**
     * state2 has package access while the other fields are private, so classes in this package can
     * read and write it without setState2.
     */
    int state2;  //	 int 0:为假期状态，1表示正常的工作日状态，2表示当天状态
   private List<MyAttStatisticsItemChildBean> data;
   private List<StatisticsExtraBean>  list;

    /**
     * This is the only constructor. It leaves timestr, data and list null, and since there is no
     * no-argument constructor, every new instance must supply all five values.
     */
    public MyAttStatisticsItemBean(String day, int stype, int daytimes, String date, int state2) {
        this.day = day;
        this.stype = stype;
        this.daytimes = daytimes;
        this.date = date;
        this.state2 = state2;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getDaytimes() {
        return daytimes;
    }

    public void setDaytimes(int daytimes) {
        this.daytimes = daytimes;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public int getState2() {
        return state2;
    }

    public void setState2(int state2) {
        this.state2 = state2;
    }

    /**
     * Returns the stored list reference, which is null until setData runs.
     */
    public List<MyAttStatisticsItemChildBean> getData() {
        return data;
    }

    public void setData(List<MyAttStatisticsItemChildBean> data) {
        this.data = data;
    }

    public List<StatisticsExtraBean> getList() {
        return list;
    }

    public void setList(List<StatisticsExtraBean> list) {
        this.list = list;
    }

}
