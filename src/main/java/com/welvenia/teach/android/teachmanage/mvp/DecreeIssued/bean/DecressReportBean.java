/*
 * Carries the report part of a decree detail and is itself an item of the detail list. getItemType
 * always returns DecressDetailsAdp.DECRESS_DETAIL_MIDDLE, so the adapter renders it with the
 * middle layout. Its reports are ReportsBean objects, which are Serializable too, so a filled
 * instance can go through Java serialization as a whole.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressDetailsAdp;
import java.io.Serializable;
import java.util.List;

/** The report node of the decree detail: how far the execution is and the business reports. */
public class DecressReportBean implements Serializable, MultiItemEntity {
    private String executeProcess;
    private List<ReportsBean> reports;

    public String getExecuteProcess() {
        return executeProcess;
    }

    public void setExecuteProcess(String executeProcess) {
        this.executeProcess = executeProcess;
    }

    public List<ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ReportsBean> reports) {
        this.reports = reports;
    }

    /**
     * The type is a constant and does not depend on how many reports there are, even when there
     * are none.
     */
    @Override
    public int getItemType() {
        return DecressDetailsAdp.DECRESS_DETAIL_MIDDLE;
    }

    /** One business report: its title, id, type and state (0 not reported, 3 cancelled). */
    public static class ReportsBean implements Serializable {
        private String reportid;
        private String newtitle;
        private int type;
        /**
         * An unset state reads 0, the same value the class comment gives for not reported.
         */
        private int state;

        public String getReportid() {
            return reportid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }

        public String getNewtitle() {
            return newtitle;
        }

        public void setNewtitle(String newtitle) {
            this.newtitle = newtitle;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
