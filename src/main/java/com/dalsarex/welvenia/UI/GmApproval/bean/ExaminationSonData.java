/*
 * Detail payload for one approval record: applicant name and avatar, process and report status, a
 * button code, step nodes, copy recipients, picked images, an attachment with its name, the
 * approve id and approver entries. It has a getter for every field but a setter only for
 * attachname, so the other fields cannot be changed through its methods.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRusers;
import com.dalsarex.welvenia.UI.BusinessReport.bean.Checkbussiness;

import java.util.List;

public class ExaminationSonData {
    private String applyimg;//申请人头像
    private String approvestatus;//流程状态,发起，审批中，已结束
    private String applyname;//申请人名称
    private int state;//报告状态,-1(作废),0(待领取),1(待审批),2(待传阅)
    private int button;//1:查看流程，2:查看详情
    private List<Checkbussiness>childs;//儿子节点数据（目前是四个步骤：发起人，会议预研，会议会办，会议决议）节点
    private List<ASiginItemRusers>user;//抄送人
    private List<String>pics;//已选图片
    private String approveid;
    private String attach;//附件
    private String attachname;


    public String getAttachname() {
        return attachname;
    }

    public void setAttachname(String attachname) {
        this.attachname = attachname;
    }

    public String getApproveid() {
        return approveid;
    }

    /**
     * An ordinary field like the others despite its place after the getters. It is exposed only
     * through getCrusers.
     */
    private List<AttReportCdata>crusers;//审批人信息

    public String getApplyimg() {
        return applyimg;
    }

    public int getButton() {
        return button;
    }

    public String getApprovestatus() {
        return approvestatus;
    }

    public String getApplyname() {
        return applyname;
    }

    /**
     * Returns the raw int with no range check, so a value outside the codes listed on the field
     * passes through unchanged.
     */
    public int getState() {
        return state;
    }

    public String getAttach() {
        return attach;
    }

    public List<Checkbussiness> getChilds() {
        return childs;
    }

    public List<ASiginItemRusers> getUser() {
        return user;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }
}
