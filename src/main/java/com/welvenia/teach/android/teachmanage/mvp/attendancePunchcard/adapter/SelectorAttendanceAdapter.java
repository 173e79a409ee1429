/*
 * Displays a two-level tree of departments and their staff with three-state checks: type 1 rows
 * are DepartmentBean headers and type 2 rows are StaffBean members. Both beans hold the check
 * state as an int from 0 to 2, and each value is drawn with its own icon. Taps on a department
 * row, its check icon or a staff row go to the child-click listener. After changing staff states,
 * the owner calls handleLevelOneState, which derives each department's state from its sub-items
 * and redraws the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.v4.content.ContextCompat;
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

public class SelectorAttendanceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public SelectorAttendanceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.welvenia_recycle_text_level_one_item); //一级布局
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check); //二级布局
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts do no check, so type 1 entities must be DepartmentBean and type 2 entities
        // StaffBean. Any other type leaves the row as it is.
        switch (helper.getItemViewType()) {
            case 1:
                DepartmentBean parent = (DepartmentBean) item;
                setUpDataLevelOne(helper,parent);
                break;
            case 2:
                StaffBean child = (StaffBean) item;
                setUpDataLevelTwo(helper,child);
                break;
            default:
                break;
        }
    }

    //二级数据
    private void setUpDataLevelTwo(BaseViewHolder helper, StaffBean data){
        LinearLayout mLLChooseTeacher = helper.getView(R.id.ll_choose_teacher);
        // Staff rows get a fixed background on every bind, which sets them apart from department
        // rows.
        mLLChooseTeacher.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F2F2F2));
       helper.setText(R.id.tv_name, data.getRealname()).setText(R.id.tv_position, data.getPname());
        RImageView headImg = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,headImg,data.getImg());

        if (data.getCheckState() == 0) { // 未选中
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        } else if (data.getCheckState() == 1) { // 半选
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (data.getCheckState() == 2) { // 选中
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.addOnClickListener(R.id.cl_item);
    }
    // 一级数据
    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean data){
        if(data.getCheckState() == 0){ // 全部没选中
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        } else if(data.getCheckState() == 1){ // 半选
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        }else if(data.getCheckState() == 2){  // 全选
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        // setGone with false hides the spacer view on department rows.
        helper.setGone(R.id.v_dp_16, false);
        helper.setText(R.id.tv_name, data.getDname());
        // The arrow follows isExpanded, so it changes direction when the row is bound again after
        // an expand or collapse.
        helper.setImageResource(R.id.iv_arrow, data.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12
                : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.ll_level_one).addOnClickListener(R.id.iv_one_state);
    }

    // 根据子项状态刷新一级的选中状态
    public void handleLevelOneState(List<MultiItemEntity> data){
        // Only DepartmentBean entries are changed, and staff entries keep their own states. The
        // full refresh afterwards redraws every department icon.
        for (MultiItemEntity mData : data) {
            if (mData instanceof DepartmentBean) {
                DepartmentBean mOne = (DepartmentBean) mData;
                mOne.setCheckState(getState(mOne));

            }
        }
        notifyDataSetChanged();
    }

    // 获取一级的选中状态
    private int getState(DepartmentBean data){
        // Trace over the staff states: [2,2] gives 2, [0,0] gives 0 and [2,0] gives 1. [1,1] has
        // no 0, so isAllCheck is true and the result is 2, while [0,1] has no 2 and gives 0. A
        // department with no staff gives 2, because isAllCheck finds nothing to reject.
        boolean isAllCheck = isAllCheck(data);
        boolean isNotCheck = isNotCheck(data);
        if(isAllCheck){ // 全选中
            return 2;
        }else if(isNotCheck){ // 全不选中
            return 0;
        }else{ // 半选中
            return 1;
        }
    }

    // 全选中
    private boolean isAllCheck(DepartmentBean data){
        // Fails on the first staff member in state 0, so states 1 and 2 both count as checked
        // here.
        for (StaffBean mTwo : data.getSubItems()) {
            if(mTwo.getCheckState() == 0){
                return false;
            }
        }
        return true;
    }
    // 全不选
    private boolean isNotCheck(DepartmentBean data){
        // Fails on the first staff member in state 2, so states 0 and 1 both count as not checked
        // here.
        for (StaffBean mTwo : data.getSubItems()) {
            if(mTwo.getCheckState() == 2){
                return false;
            }
        }
        return true;
    }
}
