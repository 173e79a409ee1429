/*
 * Binds a two-level list in which department rows (type 1) group staff rows (type 2), each drawn
 * with a three-state check icon. After a staff member's state changes, the caller passes the
 * department id to notifyLevelOne. That method finds the department in the adapter data, derives
 * the department's state from its children through isAllSele and isNoneSele, and redraws the whole
 * list. The two flags decide which controls department rows show, and they are read only when rows
 * are bound, so set them before binding or refresh afterwards.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CheckTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, department rows show their own check icon (iv_one_state); it is read on every
     * bind, so a change needs a refresh to show.
     */
    public boolean isSingleSel = false;
    /**
     * Static, so a value set through setDepartSel on any instance applies to every
     * CheckTeacherAdapter; when true, department rows show the expand arrow.
     */
    public static boolean isDepartSel = false;

    public CheckTeacherAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.welvenia_recycle_text_level_one_item);

        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);
    }

    public void setIsSingleSel(boolean isSingleSel) {
        this.isSingleSel = isSingleSel;
    }

    /**
     * 是否是 部门直接选中
     *
     * @param departSel
     */
    public void setDepartSel(boolean departSel) {
        isDepartSel = departSel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts rely on each entity reporting type 1 only for DepartmentBean and type 2 only
        // for StaffBean; a mismatch throws ClassCastException, and any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 1: {
                setUpDataLevelOne(helper, (DepartmentBean) item);
            }
            break;
            case 2: {

                setUpDataLevelTwo(helper, (StaffBean) item);

            }
            break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder helper, StaffBean item) {

        final LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        // Set on every bind so a recycled row never keeps another background.
        ll_choose_teacher.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_F2F2F2));

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());

        RImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getImg());

        // Staff rows use the same three icons as department rows, where changeLevelState assigns
        // 0, 1 and 2 to none, partial and all selected; any other value sets no icon, leaving the
        // recycled view's previous image.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.shape_un_sele);
        } else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

        // The click ids registered here reach the adapter's item-child click listener, not its
        // item click listener.
        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

        helper.addOnClickListener(R.id.ll_level_one);
        helper.addOnClickListener(R.id.iv_one_state);

        // The arrow appears only while isDepartSel is true, and the state icon below only while
        // isSingleSel is true; v_dp_16 is hidden on every bind.
        helper.setGone(R.id.iv_arrow, !isDepartSel);

        helper.getView(R.id.v_dp_16).setVisibility(View.GONE);
        helper.setGone(R.id.iv_one_state, !isSingleSel);

        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.iv_one_state, R.drawable.shape_un_sele);
        } else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
    }

    /**
     * 改变状态
     */
    public void changeLevelState(DepartmentBean departmentBean) {
        // Both scans run over all children and the all-selected case wins, so an empty department
        // becomes state 2. Example: children [2, 0] give allSele false (a 0) and noneSele false (a
        // 2), so state 1; [0, 0] give state 0; [2, 1] give state 2, since a 1 is neither 0 nor 2.
        boolean allSele = isAllSele(departmentBean);
        boolean noneSele = isNoneSele(departmentBean);
        if (allSele) {
            //全选
            departmentBean.setCheckState(2);
        } else if (noneSele) {
            //全不选
            departmentBean.setCheckState(0);
        } else {
            //部分选择
            departmentBean.setCheckState(1);
        }
        //刷新
        notifyDataSetChanged();
    }

    /**
     * 刷新部门
     *
     * @param departmentId
     */
    public void notifyLevelOne(String departmentId) {
        // An unknown id leaves the list untouched, with no refresh.
        DepartmentBean departmentBean = findDepartment(departmentId);
        if (departmentBean != null) {
            changeLevelState(departmentBean);
        }
    }


    /**
     * 是否全不选
     *
     * @return
     */
    private boolean isNoneSele(DepartmentBean departmentBean) {
        for (StaffBean staffBean : departmentBean.getSubItems()) {
            if (staffBean.getCheckState() == 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否全部选中
     *
     * @return
     */
    private boolean isAllSele(DepartmentBean departmentBean) {
        for (StaffBean staffBean : departmentBean.getSubItems()) {
            if (staffBean.getCheckState() == 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * 找到部门
     *
     * @param departmentId
     * @return
     */
    private DepartmentBean findDepartment(String departmentId) {

        List<MultiItemEntity> data = getData();
        // Linear scan where only DepartmentBean entries are compared, and the first with an equal
        // id is returned.
        for (int x=0;x<data.size();x++) {
            if (data.get(x) instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) data.get(x);
                if (departmentBean.getDid().equals(departmentId)) {
                    return departmentBean;
                }
            }
        }
        return null;
    }
}
