/*
 * A finished flow inspection, read back for display. Its targets are IndicatorExplainSort values,
 * not the CheckTargetBean type used by the open inspection in FlowCheckDetailBean. Code that moves
 * targets between the two beans therefore has to convert each one.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainSort;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import java.io.Serializable;
import java.util.List;

/**
 * A finished flow inspection: title, target text, facts, groups and the scored targets.
 */
public class FlowCheckHisDetalBean implements Serializable {
    private String title;
    /**
     * target is a single string kept beside the targets list, and neither field is derived from
     * the other.
     */
    private String target;
    private List<SpstBean> childs;
    private List<FlowDetalGroupBean> groups;
    private List<IndicatorExplainSort> targets;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<FlowDetalGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<FlowDetalGroupBean> groups) {
        this.groups = groups;
    }

    public List<IndicatorExplainSort> getTargets() {
        return targets;
    }

    public void setTargets(List<IndicatorExplainSort> targets) {
        this.targets = targets;
    }
}
