/*
 * Plain data holder for one history entry: a name, a check id, an integer state, a ReportDataBean
 * and a list of KeyValueBean children. The accessors only read and assign fields; nothing here
 * interprets the state or guards against null.
 */
package com.dalsarex.welvenia.UI.Examine.beam;

import java.util.List;

public class MentionHisItem {

    private String name;
    private String fcheckId;
    /**
     * State is stored as given; this class gives its values no meaning.
     */
    private int state;
    private ReportDataBean reportData;
    private List<KeyValueBean> childs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFcheckId() {
        return fcheckId;
    }

    public void setFcheckId(String fcheckId) {
        this.fcheckId = fcheckId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ReportDataBean getReportData() {
        return reportData;
    }

    public void setReportData(ReportDataBean reportData) {
        this.reportData = reportData;
    }

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }


}
