/*
 * Drives a two-level, expandable list for picking reviewers: department rows
 * (ReportFirstLevelBean) that each hold their reviewer rows (LearnReportUserBean). convert
 * dispatches on the view type to bind either kind of row, and it registers child clicks for the
 * host to handle. The host then uses the other methods on the shared data list. singleCheckRest
 * leaves exactly one reviewer marked. setFirstLevelSelected keeps a department's select-all mark
 * in step with its children. getSeleReport collects every marked reviewer.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportFirstLevelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 批阅人
 */
public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * These view type values must match what the entities return as their item type, since
     * addItemType maps each value to its layout.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;


    /**
     * Switches the per-department select-all icon on or off. The setter does not redraw, so the
     * change shows on the next bind.
     */
    private boolean firstLevelVisible;


    public void setFirstLevelVisible(boolean firstLevelVisible) {
        this.firstLevelVisible = firstLevelVisible;
    }

    public ChooseReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast follows the view type, so an item that reports type 308 must be a
        // ReportFirstLevelBean and one reporting 309 must be a LearnReportUserBean.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (LearnReportUserBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, LearnReportUserBean entity) {
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        helper.setText(R.id.tv_name, entity.getRealname())
                .setText(R.id.tv_position, entity.getPname());
        ImageView image = helper.getView(R.id.img_sele);
        image.setSelected(entity.getSelected());

        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, entity.getImg());
        // Clicks on the selection icon go to the adapter's item-child click listener, which is
        // left to the host to handle.
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean entity) {
        //部门名字
        helper.setText(R.id.tv_parent, entity.getDname())
                .setImageResource(R.id.tubiao, entity.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);
        TextView tv_parent = helper.getView(R.id.tv_parent);

        if (firstLevelVisible) {
            tv_parent.setPadding(0, 0, 0, 0);
            imgAllSelParent_Level.setVisibility(View.VISIBLE);
            imgAllSelParent_Level.setSelected(entity.getSelected());
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imgAllSelParent_Level.setVisibility(View.GONE);
        }
        // The whole department row is registered for clicks whether or not the select-all icon is
        // shown, so the host can expand or collapse the group.
        helper.addOnClickListener(R.id.ll_level_01);
    }


    /**
     * On a deselect, the department's mark is recomputed as "all children selected", which clears
     * it once any child is off. On a select, checkExpandItemSelectState only ever turns the mark
     * on. Both paths redraw only the department row, and do nothing if no department has the given
     * did.
     */
    public void setFirstLevelSelected(String did, boolean isSubSelected) {
        if (!isSubSelected) { // 如果是取消选中子项
            int parentPos = findPositionById(did);
            if (parentPos != -1) {
                ReportFirstLevelBean parent = (ReportFirstLevelBean) getData().get(parentPos);
                boolean isAllSubSelected = true;
                List<LearnReportUserBean> subItems = parent.getSubItems();
                for (LearnReportUserBean subItem : subItems) {
                    if (!subItem.getSelected()) {
                        isAllSubSelected = false;
                        break;
                    }
                }
                parent.setSelected(isAllSubSelected);
                notifyItemChanged(parentPos);
            }
        } else {
            checkExpandItemSelectState(did);
        }
    }

    private void checkExpandItemSelectState(String did) {
        int parentPos = findPositionById(did);
        if (parentPos != -1) {
            ReportFirstLevelBean parent = (ReportFirstLevelBean) getData().get(parentPos);
            if (checkSubItemsAllSelected(did)) {
                parent.setSelected(true);
                notifyItemChanged(parentPos);
            }
        }
    }


    //单选执行逻辑
    public List<MultiItemEntity> singleCheckRest(LearnReportUserBean entity) {
        // Every reviewer in every department is rewritten. Only those whose userid and pid both
        // equal the given entity's end up selected, so one person listed under two departments
        // with the same pid is marked in both.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity datum : data) {
            if (datum instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean parent = (ReportFirstLevelBean) datum;
                List<LearnReportUserBean> subItems = parent.getSubItems();
                if (subItems != null) {
                    for (LearnReportUserBean subItem : subItems) {
                        if (entity.getUserid().equals(subItem.getUserid()) && entity.getPid().equals(subItem.getPid())) {
                            subItem.setSelected(true);
                        } else {
                            subItem.setSelected(false);
                        }
                    }
                }
            }
        }
        // Nothing is redrawn here. The returned list is the adapter's own data, so the caller must
        // notify or reset it to show the new marks.
        return data;
    }


    /**
     * 检验当前一级项目的所有子项目是否全都勾上
     *
     * @return true 全都选中 false 否
     */
    private boolean checkSubItemsAllSelected(String did) {
        // A department with no children, or a did that is not found, counts as all selected and
        // yields true.
        List<MultiItemEntity> data = getData();
        int levelTwoPos = findPositionById(did);
        if (levelTwoPos != -1) {
            ReportFirstLevelBean levelTwoParent = (ReportFirstLevelBean) data.get(levelTwoPos);
            List<LearnReportUserBean> children = levelTwoParent.getSubItems();
            for (LearnReportUserBean child : children) {
                if (!child.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Only the top-level entries of the flat data list are scanned, and the index of the first
     * department with this did is returned, or -1 if there is none. Children are reached through
     * getSubItems, so the lookup works whether a group is expanded or collapsed.
     */
    private int findPositionById(String did) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean parent = (ReportFirstLevelBean) entity;
                if (did.equals(parent.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * One list instance is reused across calls, so a list returned earlier is cleared and refilled
     * by the next getSeleReport.
     */
    private List<LearnReportUserBean> seleReportList;//选中的批阅人

    /**
     * Collects marked reviewers department by department in data order, then in child order within
     * each department.
     */
    public List<LearnReportUserBean> getSeleReport() {
        if (seleReportList == null) {
            seleReportList = new ArrayList<>();
        } else {
            seleReportList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity datum : data) {
            if (datum instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean parent = (ReportFirstLevelBean) datum;
                List<LearnReportUserBean> subItems = parent.getSubItems();
                if (subItems != null) {
                    for (LearnReportUserBean subItem : subItems) {
                        if (subItem.getSelected()) {
                            seleReportList.add(subItem);
                        }
                    }
                }
            }
        }
        return seleReportList;
    }


}
