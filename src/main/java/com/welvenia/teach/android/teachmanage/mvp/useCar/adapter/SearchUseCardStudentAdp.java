/*
 * Shows class headers (ClassBean, type 1) that carry only a title, followed by StudentBean rows
 * (type 2) with name, position text, avatar and a check icon. convert casts by the holder's view
 * type, so an entity's type must match its class. Student rows report taps through the library's
 * child-click listener on cl_item.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchUseCardStudentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type 2 uses the same layout as the staff rows of the teacher picker, so the same view ids
     * apply.
     */
    public SearchUseCardStudentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_text);
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 1:
                setUpFirstLevel(holder, (ClassBean) item);
                break;
            case 2:
                setUpSecondLevel(holder, (StudentBean) item);
                break;
        }
    }

    //二级
    private void setUpSecondLevel(BaseViewHolder holder, StudentBean bean) {
        holder.setText(R.id.tv_name, bean.getRealname())
                .setText(R.id.tv_position, bean.getPname());

        RImageView img = holder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img, bean.getImg());

        // States 0, 1 and 2 pick three drawables; for state 0 this is a different drawable from
        // the one the teacher picker uses.
        if (bean.getCheckState() == 0) {
            holder.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        } else if (bean.getCheckState() == 1) {
            holder.setImageResource(R.id.img_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (bean.getCheckState() == 2) {
            holder.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

        holder.addOnClickListener(R.id.cl_item);
    }

    //一级
    private void setUpFirstLevel(BaseViewHolder holder, ClassBean item) {
        // Only the class name is bound for headers; no click is registered on them.
        holder.setText(R.id.tv_title, item.getCn());

    }

}
