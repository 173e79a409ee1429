/*
 * Shows a two-level expandable list of groups and the users under them, and keeps selection as
 * flags on those beans. Group rows and user rows are told apart by view type, and each type has
 * its own layout and binding routine. Both row types register child-view click ids for the
 * screen's handler. The public methods walk the data list to find a group by id, derive a group's
 * flag from its users, enforce a single selected user, or gather the selected users.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * When true, group rows show a clickable select-all icon that mirrors the group's flag; when
     * false, that icon is hidden.
     */
    private boolean firstLevelVisible;

    public void setFirstLevelVisible( boolean firstLevelVisible ) {
        this.firstLevelVisible = firstLevelVisible;
    }

    /**
     * Reused by getSeleReport, which rebuilds it in place.
     */
    private List<ReportUserBean> seleReportList;

    public ChooseReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts follow the view type, so a group row must hold a ReportFirstLevelBean and a
        // user row a ReportUserBean, or the cast fails.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (ReportUserBean) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout ll_choose_teacher = (LinearLayout) helper.getView(R.id.ll_choose_teacher);
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView img_sele = (ImageView) helper.getView(R.id.img_sele);
        // Set from the bean on each bind, so notifying the row is enough to show a changed choice.
        img_sele.setSelected(item.getSelected());
        //加载头像
        ImageView img_icon = (ImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getImg());

        // Reports taps on the select icon through the child click listener, separately from row
        // clicks.
        helper.addOnClickListener(R.id.img_sele);

    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean item) {

        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);


        ImageView imgAllSelParent_Level = (ImageView) helper.getView(R.id.imgAllSelParent_Level);
        TextView tvParent = (TextView) helper.getView(R.id.tv_parent);


        if (firstLevelVisible) {
            tvParent.setPadding(0, 0, 0, 0);
            imgAllSelParent_Level.setVisibility(View.VISIBLE);
            imgAllSelParent_Level.setSelected(item.getSelected());
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imgAllSelParent_Level.setVisibility(View.GONE);
        }
        // The header container is registered for child clicks whether or not the icon is shown.
        helper.addOnClickListener(R.id.ll_level_01);
    }

    /**
     * 当子项都选中后 刷新设置一级列表
     *
     * @param dId 一级列表的 Did
     */
    public void setFirstLevelSelected(String dId, boolean isAllSele) {

        // With isAllSele false, the group's flag is recomputed and can turn off. With true, it can
        // only turn on, and only when every user is selected. Example: users selected, selected,
        // unselected give false in the first mode and leave the old flag in the second. An unknown
        // dId changes nothing.
        if (!isAllSele) {
            int position = findPositionById(dId);
            if (position != -1) {
                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) getData().get(position);
                List<ReportUserBean> lTe = firstLevelBean.getSubItems();
                boolean isUp = true;
                for (ReportUserBean datum : lTe) {
                    if (!datum.getSelected()) {
                        isUp = false;
                        break;
                    }
                }
                firstLevelBean.setSelected(isUp);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(dId);
        }
    }

    private void checkExpandItemSelectState(String dId) {
        int dPosition = findPositionById(dId);
        if (dPosition != -1) {
            ReportFirstLevelBean datum = (ReportFirstLevelBean) getData().get(dPosition);
            if (checkSubItemsAllSelected(dId)) {
                datum.setSelected(true);
                notifyItemChanged(dPosition);
            }
        }
    }

    //单选：只保留指定项选中，其余清空
    public List<MultiItemEntity> singleCheckRest(ReportUserBean item) {
        // Selects each user whose user id and pid both match the item, in any group, and clears
        // every other user; groups with no user list are skipped. Nothing is redrawn here, so the
        // caller must refresh the adapter.
        List<MultiItemEntity> dataBean = getData();
        for (MultiItemEntity datum : dataBean) {
            if (datum instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean level = (ReportFirstLevelBean) datum;
                List<ReportUserBean> lT = level.getSubItems();
                if (lT != null) {
                    for (ReportUserBean td : lT) {
                        if (item.getUserid().equals(td.getUserid()) && item.getPid().equals(td.getPid())) {
                            td.setSelected(true);
                        } else {
                            td.setSelected(false);
                        }
                    }
                }
            }
        }
        return dataBean;
    }

    /**
     * 查看子项是否全都选中
     *
     * @param dId 一级列表的 DId
     */
    private boolean checkSubItemsAllSelected(String dId) {
        // Also returns true for a group with no users and for an id that no group has, so callers
        // need their own position check.
        List<MultiItemEntity> dataBean = getData();
        int position = findPositionById(dId);
        if (position != -1) {
            ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) dataBean.get(position);
            List<ReportUserBean> lTe = firstLevelBean.getSubItems();
            for (ReportUserBean datum : lTe) {
                if (!datum.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    private int findPositionById(String dId) {
        List<MultiItemEntity> data = getData();
        int position;
        // Returns the first group row whose Did equals dId, skipping user rows. Example: with rows
        // group A, user, user, group B, B's id gives 3 and an unknown id gives -1.
        for (position = 0; position < data.size(); position++) {
            MultiItemEntity multiItemEntity = data.get(position);
            if (multiItemEntity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean level = (ReportFirstLevelBean) multiItemEntity;
                if (dId.equals(level.getDid()))
                    return position;
            }
        }
        return -1;
    }

    public List<ReportUserBean> getSeleReport() {
        // Cleared rather than replaced, so a list returned by an earlier call is emptied and
        // refilled.
        if (seleReportList == null){
            seleReportList = new ArrayList<>();
        }else {
            seleReportList.clear();
        }
        List<MultiItemEntity> data = getData();
        List<ReportUserBean> list;
        // Reads each group's own user list, so users are collected in data order whether or not
        // the group is expanded. User rows in the data itself are skipped.
        for (MultiItemEntity mt : data) {
            if (mt instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean level = (ReportFirstLevelBean) mt;
                list = level.getSubItems();
                if (list != null) {
                    for (ReportUserBean datum : list) {
                        if (datum.getSelected()) {
                            seleReportList.add(datum);
                        }
                    }
                }
            }
        }
        return seleReportList;
    }


    /**
     * View type ids that the constructor and convert use to pick layouts and binders.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;
}
