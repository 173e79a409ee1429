/*
 * Binds search results as a two-level list: department headers (type 1) show only a title, and
 * staff rows (type 2) show name, position, avatar and a three-state check icon. Only staff rows
 * register a tap target, cl_item, which is reported to the item-child click listener. The adapter
 * reads check states but never changes them.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchTeacherAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SearchTeacherAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_text);

        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 1 items must be DepartmentBean and type 2 StaffBean, or the cast throws; other type
        // values bind nothing.
        switch (helper.getItemViewType()) {
            case 1: {
                setUpFirstLevel(helper, (DepartmentBean) item);
            }
            break;
            case 2: {
                setUpSecondLevel(helper, (StaffBean) item);
            }
            break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, StaffBean item) {

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());

        RImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getImg());

        // States 0, 1 and 2 each get their own icon, and 0 and 1 use different drawables from
        // CheckTeacherAdapter; any other value sets none, so a recycled view keeps its previous
        // image.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_false_fill_e1e1e1);
        } else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpFirstLevel(BaseViewHolder helper, DepartmentBean item) {
        // The header text goes into tv_title of item_text, not into tv_name as in the other
        // department layouts.
        helper.setText(R.id.tv_title, item.getDname());

    }

}
