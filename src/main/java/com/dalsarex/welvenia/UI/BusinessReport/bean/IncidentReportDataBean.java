/*
 * Maps the incident report payload from the sample above into typed parts: the judge block with
 * its left and right rows, the details block, receiver, forwarder and related-user lists, a title
 * string and an int stype. Getters return exactly what was stored, so keys absent from the payload
 * leave null lists and objects and a 0 stype, and callers must check before iterating.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.util.List;

public class IncidentReportDataBean {

    /**
     * stype : 1
     * ousers : [{}]
     * details : {"uimg":"平台/2019/08/23/15665198528028282185.jpg","crusers":[{"uimg":"可以为空","distinguish":"1 汇报人员用户"},{"uimg":"可以为空","distinguish":"1 汇报人员用户"}]}
     * judge : {"isButton":1,"childs":[{"lefttitle":"汇报事件","righttitle":"测试第一次报表提交，testing"},{"lefttitle":"汇报事件","righttitle":"测试第一次报表提交，testing"},{"lefttitle":"汇报事件","righttitle":"测试第一次报表提交，testing"}]}
     * title : 2019.8.30  17:42~17:42
     * rusers : [{"userid":null,"uimg":"可以为空","orders":1,"postid":"065bb52c0064424e9acb4cbabf56272b","posttype":1},{"userid":"1223556","uimg":"可以为空","orders":1,"postid":"123456","posttype":2},{"uimg":"","posttype":4,"stime":"2019-8-29","etime":"2019-9-3"},{"userid":null,"uimg":"","posttype":3,"orders":1,"postid":"122456"}]
     * users : [{"posttype":1,"imgsrc":"平台/2019/08/23/15665198528028282185.jpg","postid":"065bb52c0064424e9acb4cbabf56272b"}]
     */

    private int stype;
    /**
     * judge is a JudgeBean, which is itself a list item of type 5, so it can be placed straight
     * into the multi-type adapter's data.
     */
    private JudgeBean judge;
    private String title;
    private List<OusersBean> ousers;
    private DetailsBean details;
    /**
     * The sample shows rusers entries of mixed shape, some with a null userid and some without
     * orders or postid, so each element may have only part of its fields set.
     */
    private List<RusersBean> rusers;
    private List<RelatedUser> users;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public List<OusersBean> getOusers() {
        return ousers;
    }

    public void setOusers(List<OusersBean> ousers) {
        this.ousers = ousers;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public JudgeBean getJudge() {
        return judge;
    }

    public void setJudge(JudgeBean judge) {
        this.judge = judge;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RusersBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<RusersBean> rusers) {
        this.rusers = rusers;
    }

    public List<RelatedUser> getUsers() {
        return users;
    }

    public void setUsers(List<RelatedUser> users) {
        this.users = users;
    }


}
