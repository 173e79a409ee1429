/*
 * Shows a search-result list of staff grouped under department headers: type 1 rows are department
 * titles, and type 2 rows are staff with an avatar, a position and a check icon. convert
 * dispatches on the row type and casts to the matching bean, so items must report 1 only for
 * DepartmentBean and 2 only for StaffBean. Only staff rows register a child click, on the whole
 * row container.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchTeacherAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SearchTeacherAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_text);//一级标题
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);//二级有部门，有职位
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any other type binds nothing.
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
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        RImageView iv_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, iv_icon, item.getImg());
        // Check states 0, 1 and 2 map to three drawables; other values set no image, so a recycled
        // row keeps its previous icon.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        } else if (item.getCheckState() == 1) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpFirstLevel(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_title, item.getDname());
    }
}
