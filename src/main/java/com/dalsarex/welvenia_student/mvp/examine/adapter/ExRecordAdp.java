/*
 * Binds two kinds of examine record rows, chosen by item type: history rows backed by ExRecordBean
 * and handling rows backed by MyHandleExmineBean. Both kinds inflate their key/value children into
 * an ExpandableLinearLayout. Each kind registers one clickable child view, and the library reports
 * taps on it to the adapter's item-child click listener. History rows also hide the state image
 * and the first detail button, while handling rows show or hide tv_state by the record's state.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;

import java.util.List;

public class ExRecordAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each id selects a layout in the constructor and a branch in convert, so an item's
     * getItemType() must return one of them.
     */
    public static final int TYPE_RECORD_HIS = 124;
    public static final int TYPE_RECORD_CHECK = 123;

    public ExRecordAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_RECORD_HIS, R.layout.item_ex_record);
        addItemType(TYPE_RECORD_CHECK, R.layout.stu_item_ex_record_my_handle);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item)
    {
        if (holder.getItemViewType() == TYPE_RECORD_HIS)
        {
            // History rows must be ExRecordBean, or the cast throws ClassCastException.
            ExRecordBean record = (ExRecordBean)item;

            holder.setText(R.id.tvTitle, record.getTitle());

            record.getState();
            ImageView imgState = (ImageView) holder.getView(R.id.img_state);
            TextView tvState = (TextView) holder.getView(R.id.tv_state);
            ExpandableLinearLayout exLl = (ExpandableLinearLayout) holder.getView(R.id.ex_ll);

            // The state image is hidden on every history row, whatever the record's state.
            imgState.setVisibility(View.GONE);

            List<KeyValueBean> childs = record.getChilds();
            // Existing child rows are removed before new ones are added, so a recycled holder does
            // not show the previous record's pairs alongside the new ones; each pair takes its key
            // from getSp and its value from getSt.
            if (StringUtils.isNotNull(childs))
            {
                exLl.removeAllViews();
                int size = childs.size();
                for (int i = 0; i < size; i++) {
                    KeyValueBean child = childs.get(i);
                    View subView = View.inflate(mContext, R.layout.item_key_value, null);
                    TextView tvKey = (TextView) subView.findViewById(R.id.tv_key);
                    TextView tvValue = (TextView) subView.findViewById(R.id.tv_value);
                    tvKey.setText(child.getSp());
                    tvValue.setText(child.getSt());
                    exLl.addItem(subView);
                }
            }

            TextView tvDetailOne = (TextView) holder.getView(R.id.tv_detail_one);
            TextView tvDetailTwo = (TextView) holder.getView(R.id.tv_detail_two);

            // Only the second detail button is shown by this code and wired for clicks, which
            // arrive through the library's item-child click listener with this row's position.
            tvDetailOne.setVisibility(View.GONE);
            holder.addOnClickListener(R.id.tv_detail_two);

        } else if(holder.getItemViewType() == TYPE_RECORD_CHECK)
        {
            // Handling rows must be MyHandleExmineBean, or the cast throws.
            MyHandleExmineBean myHandle = (MyHandleExmineBean)item;
            List<KeyValueBean> childs = myHandle.getChilds();
            ExpandableLinearLayout exLl = (ExpandableLinearLayout) holder.getView(R.id.ex_ll);
            // The key/value rows are built the same way as in the history branch, clearing the
            // layout first.
            if (StringUtils.isNotNull(childs))
            {
                exLl.removeAllViews();
                int size = childs.size();
                for (int i = 0; i < size; i++) {
                    KeyValueBean child = childs.get(i);
                    View subView = View.inflate(mContext, R.layout.item_key_value, null);
                    TextView tvKey = (TextView) subView.findViewById(R.id.tv_key);
                    TextView tvValue = (TextView) subView.findViewById(R.id.tv_value);
                    tvKey.setText(child.getSp());
                    tvValue.setText(child.getSt());
                    exLl.addItem(subView);
                }
            }
            // tv_state is hidden when the state is 0 and shown for any other state, such as 1.
            holder.setGone(R.id.tv_state,myHandle.getState() == 0);
            // Taps on ll_detail are reported through the item-child click listener, like
            // tv_detail_two on history rows.
            holder.addOnClickListener(R.id.ll_detail);
        }
    }
}
