/*
 * Top-level expandable row of a multi-type list: it reports level 0 and the adapter's
 * EVA_STU_LEVEL_ONE item type, and holds a dn/did pair, a list of TeaBean children and its own
 * selected flag. The list given to setChilds is stored only in the childs field; nothing here
 * passes it to the expandable-item base class.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.List;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.TeaEvaluationAdapter;

public class TeaOfficeBean extends AbstractExpandableItem<TeaBean> implements MultiItemEntity, ISelectable {
    private String dn;
    private String did;
    private List<TeaBean> childs;

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public List<TeaBean> getChilds() {
        return childs;
    }

    public void setChilds(List<TeaBean> childs) {
        this.childs = childs;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return TeaEvaluationAdapter.EVA_STU_LEVEL_ONE;
    }


    /**
     * An ordinary instance field despite sitting below the methods; it starts false.
     */
    private boolean isSelected;

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }
}
