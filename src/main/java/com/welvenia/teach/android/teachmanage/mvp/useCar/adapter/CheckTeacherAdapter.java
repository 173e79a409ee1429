/*
 * Shows a two-level list in which type 1 rows are DepartmentBean headers and type 2 rows are
 * StaffBean rows, each with a check icon drawn from its check state (0, 1 or 2). convert picks the
 * binder by the holder's view type and casts the item, so each entity's type must match its class.
 * After changing a staff row's state, callers pass that row's department id to notifyLevelOne. It
 * finds the header, recomputes the header's state from its children and redraws the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CheckTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, every header shows its own check icon; the flag is read on each header bind.
     */
    public boolean isSingleSel = false;
    /**
     * Static, so one value is shared by every instance of this adapter; when true, headers show
     * their expand arrow.
     */
    public static boolean isDepartSel;


    /**
     * Registers one layout per item type; the base adapter inflates by each entity's getItemType
     * value.
     */
    public CheckTeacherAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.welvenia_recycle_text_level_one_item);
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);
    }


    public void setIsSingleSel(boolean isSingleSel) {
        this.isSingleSel = isSingleSel;
    }

    public void setDepartSel(boolean isSel) {
        CheckTeacherAdapter.isDepartSel = isSel;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 1:
                setUpDataLevelOne(holder, (DepartmentBean) item);
                break;
            case 2:
                setUpDataLevelTwo(holder, (StaffBean) item);

                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder holder, StaffBean bean) {

        LinearLayout cl_root = holder.getView(R.id.ll_choose_teacher);
        cl_root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F2F2F2));

        holder.setText(R.id.tv_name, bean.getRealname())
                .setText(R.id.tv_position, bean.getPname());

        RImageView img = holder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img, bean.getImg());
        // States 0, 1 and 2 pick three drawables. Headers use the same mapping, and there 1 is the
        // mixed state set by changeLevelState.
        if (bean.getCheckState() == 0) {
            holder.setImageResource(R.id.img_check_state, R.drawable.shape_un_sele);
        } else if (bean.getCheckState() == 1) {
            holder.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (bean.getCheckState() == 2) {
            holder.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

        // A tap on the row is reported through the library's child-click listener, not its
        // item-click listener.
        holder.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder holder, DepartmentBean item) {

        holder.setText(R.id.tv_name, item.getDname());
        holder.setImageResource(R.id.iv_arrow, item.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        holder.addOnClickListener(R.id.ll_level_one);
        holder.addOnClickListener(R.id.iv_one_state);

        // The arrow is visible only while the shared isDepartSel flag is true, and the header's
        // check icon only while isSingleSel is true.
        holder.setGone(R.id.iv_arrow, !isDepartSel);
        holder.getView(R.id.v_dp_16).setVisibility(View.GONE);



        holder.setGone(R.id.iv_one_state, !isSingleSel);

        if (item.getCheckState() == 0) {
            holder.setImageResource(R.id.iv_one_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {
            holder.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {
            holder.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

    }

    /**
     * Sets the header to 2 when no child is 0, else to 0 when no child is 2, else to 1. Children
     * [2,0] give 1, [1,0] give 0 because a child in state 1 does not count as checked, and [2,1]
     * give 2. An empty child list gives 2, since the all-checked test runs first. The whole list
     * is rebound afterwards.
     */
    public void changeLevelState(DepartmentBean bean) {
        boolean isAllSele = isAllSele(bean);
        boolean isNoneSele = isNoneSele(bean);
        if (isAllSele) {
            bean.setCheckState(2);
        } else if (isNoneSele) {
            bean.setCheckState(0);
        } else {
            bean.setCheckState(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the first header whose id equals did; if none matches, nothing changes and nothing is
     * redrawn.
     */
    public void notifyLevelOne(String did) {
        DepartmentBean department = findDepartment(did);
        if (department != null) {
            changeLevelState(department);
        }

    }

    private boolean isNoneSele(DepartmentBean department) {
        List<StaffBean> subItems = department.getSubItems();
        for (int i = 0; i < subItems.size(); i++) {
            if (subItems.get(i).getCheckState() == 2) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllSele(DepartmentBean department) {
        List<StaffBean> subItems = department.getSubItems();
        for (int i = 0; i < subItems.size(); i++) {
            if (subItems.get(i).getCheckState() == 0) {
                return false;
            }
        }
        return true;
    }


    private DepartmentBean findDepartment(String did) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean department = (DepartmentBean) data.get(i);
                if (department.getDid().equals(did)) {
                    return department;
                }
            }

        }
        return null;
    }

}
