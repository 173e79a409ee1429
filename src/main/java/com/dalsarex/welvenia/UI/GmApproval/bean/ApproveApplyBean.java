/*
 * Serializable pair of string values, sp and st, each with a plain getter and setter and no other
 * logic.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import java.io.Serializable;

/**
 * 审批申请角标
 * sp 审批
 * st 抄送
 */
public class ApproveApplyBean implements Serializable {
    String sp;
    String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
    }
