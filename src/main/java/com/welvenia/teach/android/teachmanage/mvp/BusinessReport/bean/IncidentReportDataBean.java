/*
 * Holds the reply for a reported incident that is not yet closed: a category number, a title, the
 * event details, the handling opinion and three separate people lists. It only stores values, and
 * each getter returns the stored reference. Any field left out of the reply therefore reads as
 * null, or as 0 for stype.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.OusersBean;
import com.welvenia.basic.bean.RusersBean;

import java.util.List;

/**
 *
 * Describe:  上报未结案 接口返回数据bean
 */

public class IncidentReportDataBean {

    private int stype;//大类型

    private List<OusersBean> ousers;//同步人员

    private DetailsBean details;//未上报事件 数据bean

    /**
     * The handling opinion. JudgeBean reports itself as a multi-item entity, so it can be placed
     * directly in a multi-type list.
     */
    private JudgeBean judge;

    private String title;//标题

    private List<RusersBean> rusers;//相关人员的数据bean

    /**
     * A third people list, typed RelatedUser and kept apart from ousers and rusers.
     */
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
