/*
 * Wraps a list of ReportFirstLevelBean under data. getData hands back the same list reference, not
 * a copy.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;

import java.io.Serializable;
import java.util.List;

public class ReportBean implements Serializable {
    private List<ReportFirstLevelBean> data;

    public List<ReportFirstLevelBean> getData() {
        return data;
    }
}
