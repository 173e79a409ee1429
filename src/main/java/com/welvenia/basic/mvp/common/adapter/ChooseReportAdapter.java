/*
 * Backs a two-level list in which group header rows (type 308) hold user rows (type 309), and
 * tracks which users are selected. Each user row and, when enabled, each header registers a click
 * on its select icon. Every header also registers a click on its row. A caller reacts to these
 * clicks by changing bean flags. It then calls setFirstLevelSelected, so the header mirrors its
 * users, or singleCheckRest, to keep a single user selected. Headers are found by comparing a
 * parent id with each header's getDid(). getSeleReport walks every header's users in data order
 * and gathers the selected ones.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * These are the view types; each entity's item type must equal one of them, because convert
     * casts the item to the bean class for its type.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * This is read each time a header is bound, so after changing it the visible rows must be
     * rebound before headers show or hide their select-all icon.
     */
    private boolean firstLevelVisible;
    /**
     * This is one list reused by getSeleReport, which clears and refills it on each call, so a
     * list returned earlier changes when getSeleReport is called again.
     */
    private List<ReportUserBean> seleReportList;

    public void setFirstLevelVisible(boolean firstLevelVisible) {
        this.firstLevelVisible = firstLevelVisible;
    }

    public ChooseReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE,R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO,R.layout.item_applicant_level_two);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Any type other than the two registered ones binds nothing.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (ReportUserBean) item);
                break;

            default:
                break;
        }

    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name,item.getRealname())
                .setText(R.id.tv_position,item.getPname());
        ImageView imgSele = helper.getView(R.id.img_sele);
        // The icon only shows the bean's flag; it is not toggled here.
        imgSele.setSelected(item.getSelected());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,item.getImg());
        // A tap is reported through the adapter's child-click listener, which must update the bean
        // and refresh the row itself.
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean item) {
        helper.setText(R.id.tv_parent,item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level);
        TextView tvParent = helper.getView(R.id.tv_parent);
        // The select-all icon and its click are wired only while the first level is visible;
        // otherwise the icon is hidden and no click is added for it.
        if (this.firstLevelVisible) {
            tvParent.setPadding(0,0,0,0);
            imgSele.setVisibility(View.VISIBLE);
            imgSele.setSelected(item.getSelected());
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imgSele.setVisibility(View.GONE);
        }
        // The whole header row is clickable in both branches.
        helper.addOnClickListener(R.id.ll_level_01);
    }

    /**
     * If hasCheckedAllSub is false and the group exists, its flag is recomputed from scratch: it
     * is true only if every user is selected, and also true when there are no users. For example,
     * with user A selected and user B not, the header becomes unselected and its row is refreshed.
     */
    public void setFirstLevelSelected(String parentPid, boolean hasCheckedAllSub) {
        int flag;
        if (!hasCheckedAllSub) {
            flag = findPositionById(parentPid);
            if (flag != -1) {
                ReportFirstLevelBean fatherBean = (ReportFirstLevelBean) getData().get(flag);
                boolean checkState = true;//选中状态
                for (ReportUserBean userBean : fatherBean.getSubItems()) {
                    if (!userBean.getSelected()) {        //子节点没有完全选中时
                        checkState = false;
                        break;
                    }
                }
                fatherBean.setSelected(checkState);
                notifyItemChanged(flag);
                return;
            }
        }
        // This is reached when hasCheckedAllSub is true or the group was not found; that path can
        // only set the header to selected, never clear it.
        checkExpandItemSelectState(parentPid);
    }


    /**
      * 选中子节点时，修改相应的父节点的选中状态
     * @param parentPid 选中子节点的父节点pid
     */

    private void checkExpandItemSelectState(String parentPid) {
        int position = findPositionById(parentPid);
        if (position != -1) {
            ReportFirstLevelBean levelBean = (ReportFirstLevelBean) getData().get(position);
            // checkSubItemsAllSelected looks the position up again, and a row is refreshed only
            // when the flag turns true.
            if (checkSubItemsAllSelected(parentPid)) {
                levelBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Single choice across all groups: the user matching both userid and pid is selected, and
     * every other user in every group is cleared. Beans change in place and nothing is notified,
     * so the caller must refresh the rows from the returned list, which is the adapter's own data
     * list. Header flags are left untouched.
     */
    public List<MultiItemEntity> singleCheckRest(ReportUserBean itemBean) {
        List<MultiItemEntity> orgs = getData();
        for (MultiItemEntity org : orgs) {
            if (org instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean bean = (ReportFirstLevelBean) org;
                if (bean.getSubItems() != null) {
                    for (ReportUserBean userBean : bean.getSubItems()) {
                        // Matching needs both ids, so the same user id under two different parents
                        // counts as two separate entries.
                        if (itemBean.getUserid().equals(userBean.getUserid()) && itemBean.getPid().equals(userBean.getPid())) {
                            userBean.setSelected(true);
                        } else {
                            userBean.setSelected(false);
                        }
                    }
                }
            }
        }
        return orgs;
    }



    /**
      * 检查父节点下的子节点item是否都已被选中
     * @param parentPid 父节点pid
     * @return true 父节点下的子节点都已被选中，否则false
     */

    private boolean checkSubItemsAllSelected(String parentPid) {
        //遍历组中item
        List<MultiItemEntity> orgs = getData();
        // This returns true both when every user is selected and when no group matches parentPid.
        int position = findPositionById(parentPid);
        if (position != -1) {
            MultiItemEntity entity = orgs.get(position);
            ReportFirstLevelBean bean = (ReportFirstLevelBean) entity;
            for (ReportUserBean userBean : bean.getSubItems()) {
                if (!userBean.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
      * 按id查找父节点在数据列表中的位置
     */

    private int findPositionById(String parentId) {
        // A linear scan that skips user rows and returns the index of the first header whose
        // getDid equals parentId, or -1. parentId must be non-null, since equals is called on it.
        List<MultiItemEntity> list = getData();
        for (int m = 0; m < list.size(); m++) {
            MultiItemEntity entity = list.get(m);
            if (entity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean bean = (ReportFirstLevelBean) entity;
                if (parentId.equals(bean.getDid())) {
                    return m;
                }
            }
        }
        return -1;
    }

    /**
     * Groups whose sub-item list is null are skipped; the result holds the same bean objects as
     * the adapter data.
     */
    public List<ReportUserBean> getSeleReport() {
        if (seleReportList == null) {
            seleReportList = new ArrayList<>();
        } else {
            seleReportList.clear();
        }
        List<MultiItemEntity> orgs = getData();
        for (MultiItemEntity org : orgs) {
            if (org instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean bean = (ReportFirstLevelBean) org;
                if (bean.getSubItems() != null) {
                    for (ReportUserBean userBean : bean.getSubItems()) {
                        if (userBean.getSelected()) {
                            seleReportList.add(userBean);
                        }
                    }
                }
            }
        }
        return seleReportList;
    }
}
