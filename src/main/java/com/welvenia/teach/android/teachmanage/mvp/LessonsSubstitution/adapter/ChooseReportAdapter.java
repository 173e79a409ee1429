/*
 * Drives a two-level expandable chooser: departments at level one and their people at level two,
 * with each entry's item type picking its layout. Selection lives in the beans themselves. Callers
 * change the person flags, then call setFirstLevelSelected or singleCheckRest to bring the
 * department flags or the other people in line. getSeleReport collects every selected person.
 * Departments are found by did with a linear scan over the flat data list.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entity's getItemType must return one of these codes. The constructor maps each code to
     * a layout and convert switches on it. Any other code falls through convert with nothing
     * bound.
     */
    public static final int REPORT_LEVEL_ONE = 0x134;
    public static final int REPORT_LEVEL_TWO = 0x135;
    /**
     * This flag is read in setUpLevelOne on every bind, so a change shows only on rows bound after
     * it.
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
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        switch (baseViewHolder.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                // The casts assume each type code matches its bean class. A mismatch throws
                // ClassCastException.
                setUpLevelOne(baseViewHolder, (ReportFirstLevelBean) multiItemEntity);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(baseViewHolder, (ReportUserBean) multiItemEntity);
                break;
        }
    }


    /**
     * 二级部门中的所有人
     *
     * @param baseViewHolder
     * @param reportUserBean
     */
    private void setUpSecondLevel(BaseViewHolder baseViewHolder, ReportUserBean reportUserBean) {
        LinearLayout chooseTeacher = baseViewHolder.getView(R.id.ll_choose_teacher);
        chooseTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        baseViewHolder.setText(R.id.tv_name, reportUserBean.getRealname())
                .setText(R.id.tv_position, reportUserBean.getPname());
        ImageView imgSele = baseViewHolder.getView(R.id.img_sele);
        // The selected state of img_sele mirrors the bean flag. Taps on it are delivered to the
        // adapter's child-click listener, which must change the flag itself.
        imgSele.setSelected(reportUserBean.getSelected());
        ImageView iamhead = baseViewHolder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, iamhead, reportUserBean.getImg());
        baseViewHolder.addOnClickListener(R.id.img_sele);

    }

    /**
     * 只设置一级部门
     *
     * @param baseViewHolder
     * @param reportFirstBean
     */
    private void setUpLevelOne(BaseViewHolder baseViewHolder, ReportFirstLevelBean reportFirstBean) {

        // The arrow shows the bean's expanded flag as it stands at bind time.
        baseViewHolder.setText(R.id.tv_parent, reportFirstBean.getDname())
                .setImageResource(R.id.tubiao, reportFirstBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 :
                        R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView imgLevel = baseViewHolder.getView(R.id.imgAllSelParent_Level);
        TextView tvLevel = baseViewHolder.getView(R.id.tv_parent);
        // The select-all checkbox, and its click registration, exist only in this mode. The whole
        // header ll_level_01 is clickable in both modes.
        if (firstLevelVisible) {
            tvLevel.setPadding(0,0,0,0);
            imgLevel.setVisibility(View.VISIBLE);
            imgLevel.setSelected(reportFirstBean.getSelected());
            baseViewHolder.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imgLevel.setVisibility(View.GONE);
        }

        baseViewHolder.addOnClickListener(R.id.ll_level_01);
    }


    /**
     * 设置其父级的选中状态，只有所有分支都选中，父级选中，否则父级显示非选中
     *
     * @param did
     * @param isExpand
     */
    public void setFirstLevelSelected(String did, boolean isExpand) {
        // When collapsed, the department flag is recomputed from all of its people, so it can turn
        // on or off. For example, 3 people with 2 selected gives false, and an empty list gives
        // true. When expanded, the work goes to checkExpandItemSelectState. An unknown did changes
        // nothing.
        if (!isExpand) {
            int position = findPositionById(did);
            if (position != -1) {
                ReportFirstLevelBean item = (ReportFirstLevelBean) getData().get(position);
                List<ReportUserBean> subItems = item.getSubItems();
                boolean isAll = true;
                for (int i = 0; i < subItems.size(); i++) {
                    if (!subItems.get(i).getSelected()) {
                        isAll = false;
                        break;
                    }
                }
                item.setSelected(isAll);
                notifyItemChanged(position);
            }
            return;
        }
        checkExpandItemSelectState(did);

    }

    /**
     * 判断当前父级下所有的tag是否都是选中状态，是：允许父级选中，否则，不允许选中
     *
     * @param did
     */
    private void checkExpandItemSelectState(String did) {
        // Only sets the flag to true when every person is selected. It never clears it, so a
        // department with a deselected person keeps its earlier flag.
        int position = findPositionById(did);
        if (position != -1) {
            ReportFirstLevelBean item = (ReportFirstLevelBean) getData().get(position);
            boolean result = checkSubItemsAllSelected(did);
            if (result) {
                item.setSelected(true);
                notifyItemChanged(position);
            }

        }
    }

    /**
     * 单选：只选中当前项，取消其余所有分支的选中
     *
     * @param result
     * @return
     */
    public List<MultiItemEntity> singleCheckRest(ReportUserBean result) {
        // Marks as selected only the people whose userid and pid both match result, and clears
        // every other person in every department. It returns the live data list and does not
        // notify, so the rows change on screen only after a refresh.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity datum : data) {
            if (datum instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean level = (ReportFirstLevelBean) datum;
                List<ReportUserBean> subItems = level.getSubItems();
                if (subItems != null) {
                    for (ReportUserBean subItem : subItems) {
                        // equals is called on result's userid and pid, so both must be non-null.
                        if (result.getUserid().equals(subItem.getUserid()) && result.getPid().equals(subItem.getPid())) {
                            subItem.setSelected(true);
                        } else {
                            subItem.setSelected(false);
                        }
                    }
                }
            }
        }
        return data;

    }

    /**
     * 检测子项中所有的tag是否都是选中状态
     *
     * @param did 父级id
     */
    private boolean checkSubItemsAllSelected(String did) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(did);
        // Starts as true, so an unknown did or an empty person list reports true.
        boolean isAll = true;
        if (position != -1) {
            ReportFirstLevelBean level = (ReportFirstLevelBean) data.get(position);
            List<ReportUserBean> subItems = level.getSubItems();
            for (int i = 0; i < subItems.size(); i++) {
                if (!subItems.get(i).getSelected()) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;

    }

    /**
     * 查找父级中的某一级数据
     *
     * @param did
     * @return
     */
    private int findPositionById(String did) {
        // Returns the index of the first department entry whose did equals the given one, or -1 if
        // none matches. The index counts any person rows present in the data list. did must be
        // non-null because equals is called on it.
        int resultPosition = -1;
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity datum = data.get(i);
            if (datum instanceof ReportFirstLevelBean) {
                if (did.equals(((ReportFirstLevelBean) datum).getDid())) {
                    resultPosition = i;
                    break;
                }
            }
        }
        return resultPosition;
    }

    /**
     * One list is reused: each getSeleReport call clears and refills it, so a list returned
     * earlier changes on the next call.
     */
    private List<ReportUserBean> seleReportList;

    public List<ReportUserBean> getSeleReport() {
        if (seleReportList == null) {
            seleReportList = new ArrayList<>();
        }else{
            seleReportList.clear();
        }

        List<MultiItemEntity> data = getData();
        // Only the subItems of department entries are scanned, so person rows in the flat list are
        // not counted a second time. The result is ordered by department, then by person.
        for (MultiItemEntity datum : data) {
            if (datum instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean item = (ReportFirstLevelBean) datum;
                List<ReportUserBean> subItems = item.getSubItems();
                if (subItems == null) continue;
                for (int i = 0; i<subItems.size(); i++) {
                    ReportUserBean reportUserBean = subItems.get(i);
                    if (reportUserBean.getSelected()) {
                        seleReportList.add(reportUserBean);
                    }
                }
            }
        }
        return seleReportList;
    }
}
