/*
 * Serializable cache record that bundles one plan entry's state: a contact-list person, a plan
 * leader entry, the plan text, a work tag, an integer type and the report-recipient data. Each
 * field is written and read only through its own plain setter and getter, with no checks, so
 * callers get back exactly the reference they stored.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.workplancache;

import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

import java.io.Serializable;

public class WorkPlanCacheBean implements Serializable {


    /**
     * 通讯录的人员数据信息
     */
    private Person mPerson;

    public Person getPerson() {
        return mPerson;
    }

    public void setPerson(Person person) {
        this.mPerson = person;
    }


    /**
     *
     * 计划的数据信息
     */
    private WorkLeader mWorkLeader;


    public WorkLeader getWorkLeader() {
        return mWorkLeader;
    }

    public void setWorkLeader(WorkLeader workLeader) {
        this.mWorkLeader = workLeader;
    }



    /**
     * 缓存的数据
     **/
    private String plan;//工作计划
    private String workTag;//工作标记
    /**
     * Defaults to 0 when setType is never called, while the String and object fields default to
     * null.
     */
    private int type;

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getWorkTag() {
        return workTag;
    }

    public void setWorkTag(String workTag) {
        this.workTag = workTag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    /**
     * 通知人员数据
     */

    private ReportUserBean mReportUserBean;

    public ReportUserBean getReportUserBean() {
        return mReportUserBean;
    }

    public void setReportUserBean(ReportUserBean reportUserBean) {
        this.mReportUserBean = reportUserBean;
    }
}
