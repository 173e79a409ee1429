/*
 * Binds a three-level committee list in one RecyclerView: view type 0 draws CommitteeData, type 1
 * CommitteeItemBean and type 2 CommitteeChildBean, each with its own layout. convert casts each
 * item by the holder's view type, so an item's item type must agree with its class or the cast
 * throws. Rows only show the expanded and checked state held in the beans. Taps on rows and check
 * buttons go to the adapter's child-click listener, which must change the beans and refresh before
 * the rows change.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;

import java.util.List;

public class CommitteeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * The numbers registered here must match the item types the beans return and the cases in
     * convert.
     */
    public CommitteeAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(0, R.layout.house_committee_item_parent);
        addItemType(1, R.layout.house_committee_item_class);
        addItemType(2, R.layout.house_committee_item_patriarch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 0:
                setParentNode(helper, (CommitteeData) item);
                break;
            case 1:
                setClassNode(helper, (CommitteeItemBean) item);
                break;
            case 2:
                setPatriarchNode(helper, (CommitteeChildBean) item);
                break;
        }
    }

    private void setPatriarchNode(BaseViewHolder helper, CommitteeChildBean bean) {

        // getDimension returns the dp5 size in pixels as a float, and the cast truncates it to an
        // int before it is passed with the head image to loadRaound.
        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), bean.getFimg(), radius);
        helper.setText(R.id.tv_user_name, bean.getFname());
        helper.setText(R.id.tv_user_name_desc, bean.getExtra());
        helper.setChecked(R.id.cb_check_patriarch, bean.isChecked);
        helper.addOnClickListener(R.id.rl_patriarch);

    }

    private void setClassNode(BaseViewHolder helper, CommitteeItemBean bean) {

        helper.setText(R.id.tv_name, bean.getName());
        helper.setImageResource(R.id.iv_arrow, bean.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999
                : R.drawable.ic_arrow_small_down_999999);
        if (bean.isChecked) {
            helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        // Passing false to setGone makes the check button GONE, so it takes no space even though
        // its background and click listener are set.
        helper.setGone(R.id.bt_class_check,false);
        helper.addOnClickListener(R.id.rl_class_item);
        helper.addOnClickListener(R.id.bt_class_check);
    }

    private void setParentNode(BaseViewHolder helper, CommitteeData bean) {

        helper.setImageResource(R.id.iv_arrow,
                bean.isExpanded() ? R.drawable.ic_arrow_small_up_999999
                        : R.drawable.ic_arrow_small_down_999999);

        //1部分选中 2全部选中 其他未选中
        if (bean.checkState == 1) {
            // Partial selection has its own drawable, so the parent box can show three states; any
            // checkState other than 1 or 2 shows the unchecked look.
            helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (bean.checkState == 2) {
            helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        helper.setGone(R.id.bt_parent_check, false);
        helper.setText(R.id.tv_name, bean.getName());
        helper.addOnClickListener(R.id.rl_parent_item);
        helper.addOnClickListener(R.id.bt_parent_check);
    }
}
