/*
 * Binds one summary-table row, a column name plus three values, into
 * stu_item_summary_associa_child. A tap anywhere on the row layout goes to an optional listener
 * with that row's bean. The listener is a public field set through setOnItemClickEventListener;
 * with none set, taps do nothing.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SummaryTableItemBean;

import java.util.List;

public class SummaryAssociaItemAdp extends BaseQuickAdapter<SummaryTableItemBean, BaseViewHolder> {

    public SummaryAssociaItemAdp(@Nullable List<SummaryTableItemBean> data) {
        super(R.layout.stu_item_summary_associa_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SummaryTableItemBean item) {
        helper.setText(R.id.tvColName, item.getColumnName());
        // Concatenating with an empty string turns each value into a String before setText,
        // whatever its type.
        helper.setText(R.id.tvValue1, "" + item.getColumnValue1());
        helper.setText(R.id.tvValue2, "" + item.getColumnValue2());
        helper.setText(R.id.tvValue3, "" + item.getColumnValue3());

        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        // A fresh listener is attached on every bind and replaces the one from the view's previous
        // row; it captures this bind's item, so a recycled view reports the row it now shows.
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
     * Callback that receives the bean of the tapped row.
     */
    public interface OnItemClickEventListener {
        void onItemClickEvent(SummaryTableItemBean item);
    }

    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
