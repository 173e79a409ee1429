/*
 * Binds a selection list of department rows (type 1) and staff rows (type 2), plus type 0 rows
 * that inflate a search layout but get no binding, since convert has no case for them. Department
 * rows show a name and an expand arrow, with ll_level_one as the tap target. Staff rows show name,
 * position, avatar and a three-state check icon, with cl_item as the tap target; both taps are
 * reported through the item-child click listener. Unlike CheckTeacherAdapter, department rows draw
 * no check state, and nothing here derives one from the staff rows.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.support.v4.content.ContextCompat;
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

public class SelectorUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SelectorUserAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.layout_search_middle);
        addItemType(1, R.layout.welvenia_recycle_text_level_one_no_check);

        addItemType(2, R.layout.welvenia_recycle_img_text_have_check_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts depend on each entity reporting type 1 only for DepartmentBean and type 2 only
        // for StaffBean.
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
        // The background is reset on every bind so a recycled row never keeps another colour.
        ll_choose_teacher.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_F2F2F2));

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());

        RImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getImg());

        // Each of states 0, 1 and 2 gets its own icon; other values set none and leave the
        // recycled view's previous image.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.shape_un_sele);
        } else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());
        // The arrow points up while the department is expanded and down while it is collapsed.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

        helper.addOnClickListener(R.id.ll_level_one);
    }

}
