/*
 * Groups four lists of UnFinishedInfo by audit outcome (passed, not passed, pending review and
 * unfinished), each with its own getter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class Auditinfo implements Serializable{

    /**
     * 已通过
     */
    private List<UnFinishedInfo> passInfo;
    /**
     * 未通过
     */
    private List<UnFinishedInfo> noPassInfo;
    /**
     * 待审核
     */
    private List<UnFinishedInfo> pendingInfo;
    /**
     * 未完成
     */
    private List<UnFinishedInfo> unfinishedInfo;

    /**
     * All four lists share the UnFinishedInfo element type whatever their outcome. The outcome is
     * known only from which getter returned the list.
     */
    public List<UnFinishedInfo> getUnfinishedInfo() {
        return unfinishedInfo;
    }

    public List<UnFinishedInfo> getPendingInfo() {
        return pendingInfo;
    }

    public List<UnFinishedInfo> getNoPassInfo() {
        return noPassInfo;
    }

    public List<UnFinishedInfo> getPassInfo() {
        return passInfo;
    }
}
