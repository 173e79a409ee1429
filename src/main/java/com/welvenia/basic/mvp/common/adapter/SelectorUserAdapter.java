/*
 * Binds a mixed list of selector rows: the constructor registers one layout per item type, and
 * convert dispatches on the row's view type to the department-row binder or the staff-row binder.
 * The view type is the value each item returns from getItemType(), so a type 1 row must be a
 * DepartmentBean and a type 2 row a StaffBean, or the cast fails. Type 0 rows get their layout
 * inflated but nothing bound. Both binders register a child view for clicks, so taps reach the
 * adapter's item-child click listener rather than the plain item click.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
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
        // Values other than 1 and 2, including the registered type 0, fall through with no
        // binding.
        switch (helper.getItemViewType()){
            case 1:
                setUpDataLevelOne(helper, (DepartmentBean) item);
                break;
            case 2:
                setUpDataLevelTwo(helper, (StaffBean) item);
                break;
        }

    }

    private void setUpDataLevelTwo(BaseViewHolder helper, StaffBean item) {
        LinearLayout lyteacher = helper.getView(R.id.ll_choose_teacher);

        lyteacher.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_F2F2F2));

        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_position, item.getPname());

        RImageView imageView = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imageView,item.getImg());

        // checkState picks the trailing icon, one drawable each for 0, 1 and 2; any other value
        // leaves the image view as it was, which on a recycled row is whatever the previously
        // bound item showed.
        if(item.getCheckState() == 0){
            // 未选中
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_checkbox_false_fill_e1e1e1);
        }else if(item.getCheckState() == 1){
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.getCheckState() == 2){
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_checkbox_true_fill_00ccff);
        }

        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());

        // The arrow follows the expansion flag at bind time, so the row has to be rebound after
        // expanding or collapsing for the icon to change.
        if(item.isExpanded()){
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_small_up_999999_12_12);
        }else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_small_down_999999_12_12);
        }

        helper.addOnClickListener(R.id.ll_level_one);
    }





}
