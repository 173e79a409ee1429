/*
 * Shows an expandable two-level list of class headers with their students, each carrying a
 * tri-state check value: 0 none, 1 partial, 2 all. Each level draws its own check icon from that
 * value and registers child-click ids so the caller handles taps. After the caller changes a
 * student's check value, it calls notifyLevelOne with the class cid; the adapter then finds that
 * class in the flat data, recomputes the class's state from its students and redraws the whole
 * list.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CheckClassStudentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public CheckClassStudentAdapter(List<MultiItemEntity> data) {
        super(data);
        // View type 1 is a ClassBean header and type 2 is a StudentBean row; each item's own type
        // has to match, because convert casts on it.
        addItemType(1, R.layout.welvenia_recycle_text_level_one_item);
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than 1 or 2 binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                setUpDataLevelOne(helper, (ClassBean) item);
                break;
            case 2:
                setUpDataLevelTwo(helper, (StudentBean) item);
                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder helper, StudentBean item) {
        LinearLayout llChoose = helper.getView(R.id.ll_choose_teacher);

        llChoose.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_F2F2F2));

        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_position, item.getPname());

        RImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());

        // A student value outside 0 to 2 sets no icon, so a recycled row keeps whatever icon it
        // drew before.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {//全选
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }


        // Taps on the student row go to the item-child click listener, where the caller changes
        // the check value and then calls notifyLevelOne.
        helper.addOnClickListener(R.id.cl_item);
    }


    private void setUpDataLevelOne(BaseViewHolder helper, ClassBean item) {
        helper.setText(R.id.tv_name, item.getCn());
        // The arrow shows whether the class is currently expanded, so it changes only when the row
        // is rebound after an expand or collapse.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        helper.addOnClickListener(R.id.ll_level_one);
        helper.addOnClickListener(R.id.iv_one_state);

        //三级列表时有
        View v_dp_16 = helper.getView(R.id.v_dp_16);
        // The spacer is used in three-level lists, so it is always hidden here.
        v_dp_16.setVisibility(View.GONE);

        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.iv_one_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {//全选
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
    }

    /**
     * An unknown cid changes nothing and triggers no redraw.
     */
    public void notifyLevelOne(String cid) {
        ClassBean departmentBean = findDepartment(cid);
        if (departmentBean != null) {
            changeLevelState(departmentBean);
        }

    }

    /**
     * The all-selected check wins first. For example, students at [2, 0] are not all selected (one
     * is 0) and not none selected (one is 2), so the class becomes 1. Students at [1, 1] contain
     * no 0, so the class becomes 2. A class with no students passes both checks and becomes 2.
     */
    public void changeLevelState(ClassBean levelOne) {
        boolean isAllSele = isAllSele(levelOne);
        boolean isNoneSele = isNoneSele(levelOne);

        if (isAllSele) {
            levelOne.setCheckState(2);
        } else if (isNoneSele) {
            levelOne.setCheckState(0);
        } else {
            levelOne.setCheckState(1);
        }

        notifyDataSetChanged();
    }


    /**
     * Only a student at 2 counts as selected here, so a class whose students are all at 0 or 1
     * counts as none selected.
     */
    private boolean isNoneSele(ClassBean levelOne) {
        for (StudentBean levelTwo : levelOne.getSubItems()) {
            if (levelTwo.getCheckState() == 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false at the first student at 0; students at 1 or 2 both count as selected.
     */
    private boolean isAllSele(ClassBean levelOne) {
        for (StudentBean levelTwo : levelOne.getSubItems()) {
            if (levelTwo.getCheckState() == 0) {
                return false;
            }
        }
        return true;
    }

    //找到对应的班级
    private ClassBean findDepartment(String cid) {

        // Scans the flat adapter data, where expanded students sit beside the headers, and returns
        // the first ClassBean whose cid matches, or null.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof ClassBean) {
                ClassBean departmentBean = (ClassBean) data.get(i);
                if (departmentBean.getCid().equals(cid)) {
                    return departmentBean;
                }
            }

        }
        return null;

    }


}
