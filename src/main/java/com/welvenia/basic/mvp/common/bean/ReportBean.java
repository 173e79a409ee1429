package com.welvenia.basic.mvp.common.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the report-person list: the first-level groups with their people (used by
 * SelectTheApplicantAty; a list of other beans needs its own reply class).
 */
public class ReportBean implements Serializable {
    /**
     * The whole reply is this one list. It may be null when nothing was filled in, and getData
     * returns it uncopied.
     */
    private List<ReportFirstLevelBean> data;

    public List<ReportFirstLevelBean> getData() {
        return data;
    }

    public void setData(List<ReportFirstLevelBean> data) {
        this.data = data;
    }
}
