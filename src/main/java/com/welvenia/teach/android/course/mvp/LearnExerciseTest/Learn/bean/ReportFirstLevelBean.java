package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ChooseReportAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A department in the people picker of the learning tasks, with its people (data) as sub-items.
 */
public class ReportFirstLevelBean extends AbstractExpandableItem<LearnReportUserBean> implements MultiItemEntity, Serializable {
    private String did;
    private String dname;
    /**
     * Kept apart from the sub-item list inherited from AbstractExpandableItem; this class never
     * copies between them.
     */
    private List<LearnReportUserBean> data;
    /**
     * Group-level check mark changed through setSelected; this class does not pass it on to the
     * people in data.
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

    public List<LearnReportUserBean> getData() {
        return data;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Constant REPORT_LEVEL_ONE marks every group row, matching LearnReportUserBean's
     * REPORT_LEVEL_TWO for people.
     */
    @Override
    public int getItemType() {
        return ChooseReportAdapter.REPORT_LEVEL_ONE;
    }

    /**
     * Level 0 puts every group at the top of the expandable tree regardless of its contents.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
