/*
 * Models an expandable group row with an id, a name, a list of ReportUserBean children and a
 * selection flag. It reports item type 308 and level 0. Its ReportUserBean children report type
 * 309 and level 1, so a multi-type adapter can give groups and people separate layouts.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * A group row of the reporter/auditor picker (level 0); its people hang below it.
 */
public class ReportFirstLevelBean extends AbstractExpandableItem<ReportUserBean> implements MultiItemEntity, ISelectable, Serializable {
    private String did;
    private String dname;
    /**
     * Only stored by setData; separate from the sub-item list AbstractExpandableItem keeps.
     */
    private List<ReportUserBean> data;
    /**
     * False by default.
     */
    private boolean isSelected;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public List<ReportUserBean> getData() {
        return data;
    }

    public void setData(List<ReportUserBean> data) {
        this.data = data;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getItemType() {
        return 308; // REPORT_LEVEL_ONE, the first-level type every ChooseReportAdapter registers
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
