/*
 * Binds a two-level list of departments and their staff, where each row shows a check state of 0,
 * 1 or 2 as one of three icons. convert picks the binder by view type and casts the item to the
 * matching bean. After a staff row changes, the caller passes the department's did to
 * notifyLevelOne, which finds that department in the flat data list, recomputes its state from its
 * staff and redraws the list.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 校内教师筛选
 */
public class CheckTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public boolean isSingleSel = false;
    /**
     * Static, so every instance shares it, and setDepartSel writes it through this; while it is
     * true, level-one rows hide their arrow.
     */
    public static boolean isDepartSel = false;

    /**
     * Type 1 is a department row and type 2 a staff row; an item whose type does not match its
     * class fails at the cast in convert.
     */
    public CheckTeacherAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.welvenia_recycle_text_level_one_item);
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);
    }

    public void setIsSingleSel(boolean isSingleSel) {
        this.isSingleSel = isSingleSel;
    }

    public void setDepartSel(boolean isDepartSel) {
        this.isDepartSel = isDepartSel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setUpDataLevelOne(helper, (DepartmentBean) item);
                break;
            case 2:
                setUpDataLevelTwo(helper, (StaffBean) item);
                break;
            default:
                break;
        }
    }

    /**
     * The icon is set on every bind because recycled rows keep their last image; a state outside 0
     * to 2 leaves the recycled row's icon in place.
     */
    private void setUpDataLevelTwo(BaseViewHolder helper, StaffBean item) {
        helper.setBackgroundColor(R.id.ll_choose_teacher, ContextCompat.getColor(mContext,R.color.color_F2F2F2));
        helper.setText(R.id.tv_name,item.getRealname()).setText(R.id.tv_position,item.getPname());
        ImageLoadUtils.load(mContext,(RImageView) helper.getView(R.id.img_icon),item.getImg());
        if(item.getCheckState() == 0){
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_checkbox_false_fill_e1e1e1);
        }else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_checkbox_true_fill_00ccff);
        }
        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.ll_level_one);
        helper.addOnClickListener(R.id.iv_one_state);
        // setGone shows the view when it is passed true, so the arrow shows only while isDepartSel
        // is false and the state icon only while isSingleSel is false.
        helper.setGone(R.id.iv_arrow, !isDepartSel);
        helper.getView(R.id.v_dp_16).setVisibility(View.GONE);
        helper.setGone(R.id.iv_one_state, !isSingleSel);
        if(item.getCheckState() == 0){
            helper.setImageResource(R.id.iv_one_state,R.drawable.ic_checkbox_false_fill_e1e1e1);
        }else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.iv_one_state,R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.iv_one_state,R.drawable.ic_checkbox_true_fill_00ccff);
        }
    }

    /**
     * The all-check counts any state other than 0 and the none-check counts only 2, so staff [2,2]
     * gives 2, [0,0] gives 0, [2,0] gives 1, [1,1] gives 2 and [1,0] gives 0; a department with no
     * staff gets 2.
     */
    public void changeLevelState(DepartmentBean item) {
        boolean isAllSel = isAllSele(item);
        boolean isNoneSel = isNoneSele(item);
        if (isAllSel) {
            item.setCheckState(2);
        } else if (isNoneSel) {
            item.setCheckState(0);
        } else {
            item.setCheckState(1);
        }
        // Redraws every row, because the department's position is never looked up.
        notifyDataSetChanged();
    }

    /**
     * 通知一级item改变
     */
    public void notifyLevelOne(String did) {
        DepartmentBean item = findDepartment(did);
        if (item != null) changeLevelState(item);
    }

    private boolean isNoneSele(DepartmentBean item) {
        for (StaffBean staffBean : item.getSubItems()) {
            if (staffBean.getCheckState() == 2) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllSele(DepartmentBean item) {
        for (StaffBean staffBean : item.getSubItems()) {
            if (staffBean.getCheckState() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans the data list the adapter currently holds, skips staff rows and returns the first
     * department whose did matches; on null, notifyLevelOne does nothing.
     */
    private DepartmentBean findDepartment(String did) {
        List<MultiItemEntity> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) list.get(i);
                if (departmentBean.getDid().equals(did)) return departmentBean;
            }
        }
        return null;
    }
}
