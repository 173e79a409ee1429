/*
 * Shows statistics table rows from StTableItemBean: a column name and three values as text, with a
 * tap on the whole row forwarded to an optional listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;

import java.util.List;

public class PersonStatisticsItemAdp extends BaseQuickAdapter<StTableItemBean, BaseViewHolder> {

    /**
     * Can be assigned directly or through setOnItemClickEventListener; when it is null, taps do
     * nothing.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public PersonStatisticsItemAdp(@Nullable List<StTableItemBean> data) {
        super(R.layout.teach_item_reglation_st_table, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StTableItemBean item) {
        helper.setText(R.id.tvColName, item.getColumnName());
        // Appending an empty string turns each value into text; if the values are ints,
        // setText(int) would instead look them up as string resource ids.
        helper.setText(R.id.tvValue1, item.getColumnValue1() + "");
        helper.setText(R.id.tvValue2, item.getColumnValue2() + "");
        helper.setText(R.id.tvValue3, item.getColumnValue3() + "");

        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        // The listener is replaced on every bind and captures that bind's item, so a tap reports
        // the bean most recently bound to the row.
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item);
                }
            }
        });
    }

    /**
     * 设置item 子点击回调
     *
     * @param onItemClickEventListener
     */
    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(StTableItemBean item);
    }

}
