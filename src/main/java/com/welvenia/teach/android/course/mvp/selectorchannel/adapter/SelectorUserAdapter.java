/*
 * Builds a picker list from three view types: 0 for a search-middle layout that convert leaves
 * unbound, 1 for department rows and 2 for staff rows. Department rows show a name and an up or
 * down arrow chosen from isExpanded, and report clicks on ll_level_one. Staff rows get a grey
 * background, name, position, avatar and a three-state check icon, and report clicks on cl_item.
 * The arrow reflects expansion only as of the last bind, so a change needs a rebind to show.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelectorUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SelectorUserAdapter(List<MultiItemEntity> data) {
        super(data);
        // CheckAllBean reports type 0, so such an item gets this layout and falls through
        // convert's default branch with no binding.
        addItemType(0, R.layout.layout_search_middle);
        addItemType(1, R.layout.welvenia_recycle_text_level_one_no_check);
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check_right);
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
    private void setUpDataLevelTwo(BaseViewHolder helper, StaffBean item) {
        LinearLayout llChooseTeacher =helper.getView(R.id.ll_choose_teacher);
        llChooseTeacher.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F2F2F2));
        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_position, item.getPname());
        RImageView ivIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, ivIcon, item.getImg());

        // A state other than 0, 1 or 2 sets no image, so the recycled view keeps its previous
        // icon.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {//半选
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (item.getCheckState() == 2) {//全选
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());

        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.ll_level_one);
    }
}
