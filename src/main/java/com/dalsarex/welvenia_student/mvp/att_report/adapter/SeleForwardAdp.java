/*
 * Shows a two-level list of forwarding targets using BaseMultiItemQuickAdapter's item types.
 * TYPE_LEVEL_0 items are ForwardTitle headers with an arrow reflecting their expanded state.
 * TYPE_LEVEL_1 items are ForwardBean people showing name, role and icon. Taps on the header row
 * and on the person row are registered as child clicks, so they reach the listener the host sets
 * for item child clicks.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.bean.ForwardBean;
import com.dalsarex.welvenia_student.mvp.att_report.bean.ForwardTitle;

import java.util.List;

public class SeleForwardAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SeleForwardAdp(List<MultiItemEntity> data) {
        super(data);
        // Each item's type must be one of these two constants for the library to pick a layout.
        addItemType(TYPE_LEVEL_0, R.layout.stu_item_sel_forward_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.stu_item_sel_forward_two_level);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast follows the view type, so a TYPE_LEVEL_0 item must be a ForwardTitle and a
        // TYPE_LEVEL_1 item must be a ForwardBean.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(holder, (ForwardTitle) item);
                break;
            case TYPE_LEVEL_1:
                setUpLevelTwo(holder, (ForwardBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpLevelOne(BaseViewHolder helper, ForwardTitle levelOne) {
        // The arrow points down while the header is collapsed and up once it is expanded.
        helper.setText(R.id.tv_parent, levelOne.getTitleName())
                .setImageResource(R.id.tubiao, !levelOne.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);

        // Registers ll_level_01 as a child-click target; expanding or collapsing is left to the
        // child-click listener.
        helper.addOnClickListener(R.id.ll_level_01);
    }

    private void setUpLevelTwo(BaseViewHolder helper, ForwardBean levelOne) {
        helper.setText(R.id.tv_name, levelOne.getUserName()).setText(R.id.tv_position, levelOne.getRoleName());

        ImageView imageView = helper.getView(R.id.img_icon);
        // Loads the person's icon into img_icon from the bean's icon value.
        ImageLoadUtils.load(mContext, imageView, levelOne.getIcon());

        helper.addOnClickListener(R.id.ll_choose_teacher);
    }


    /**
     * These values double as the library item types passed to addItemType.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
}
