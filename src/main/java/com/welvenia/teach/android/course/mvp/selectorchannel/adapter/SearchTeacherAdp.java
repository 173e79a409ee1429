/*
 * Renders a mixed list of department headings and staff rows. The constructor maps view type 1 to
 * a text layout and type 2 to a staff layout, and convert dispatches on the holder's view type to
 * cast each item and fill its views. Staff rows show name, position, avatar and a three-state
 * check icon, and report clicks on cl_item.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.course.R;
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
        // The view type comes from each item's getItemType, so an item reporting 1 must be a
        // DepartmentBean and one reporting 2 a StaffBean, or the cast throws ClassCastException;
        // any other type is bound with nothing.
        switch (helper.getItemViewType()) {

            case 1:
                setUpFirstLevel(helper, (DepartmentBean) item);
                break;
            case 2:
                setUpSecondLevel(helper, (StaffBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, StaffBean item) {
        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_position, item.getPname());
        RImageView ivIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, ivIcon, item.getImg());
        // A check state outside 0 to 2 sets no image, leaving the icon from the view's previous
        // use.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_false_fill_dddddd);
        } else if (item.getCheckState() == 1) {//半选
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (item.getCheckState() == 2) {//全选
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        helper.addOnClickListener(R.id.cl_item);
    }
    private void setUpFirstLevel(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_title, item.getDname());
    }

}
