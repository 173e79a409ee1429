/*
 * Serializable audit breakdown holding four lists of the same UnFinishedInfo type, each returned
 * by its own getter and null until assigned. Because the element type is shared, the same handling
 * works for every list.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class Auditinfo implements Serializable
{

    private List<UnFinishedInfo> unfinishedInfo ;
    private List<UnFinishedInfo> pendingInfo;
    private List<UnFinishedInfo> noPassInfo;
    private List<UnFinishedInfo> passInfo;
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
