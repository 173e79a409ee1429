/*
 * Binds one summary-table row, a column name plus three values, into stu_item_summary_child2.
 * Unlike the other summary adapters, taps are reported per cell: only the first and third value
 * cells are clickable. Each click passes the row bean, a column index and the row's adapter
 * position. The listener is a public field set through setOnItemClickEventListener, and taps are
 * ignored while it is null.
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

public class SummaryItemAdp2 extends BaseQuickAdapter<SummaryTableItemBean, BaseViewHolder> {

    public SummaryItemAdp2(@Nullable List<SummaryTableItemBean> data) {
        super(R.layout.stu_item_summary_child2, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SummaryTableItemBean item) {
        helper.setText(R.id.tvColName, item.getColumnName());
        // The empty-string prefix turns each value into a String before setText, whatever its
        // type.
        helper.setText(R.id.tvValue1, "" + item.getColumnValue1());
        helper.setText(R.id.tvValue2, "" + item.getColumnValue2());
        helper.setText(R.id.tvValue3, "" + item.getColumnValue3());

        LinearLayout tbItem1 = helper.getView(R.id.tbItem1);
        // The first value cell reports column index 1; the listener is replaced on each bind, so
        // it captures the item currently shown.
        tbItem1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    // getAdapterPosition is read at click time rather than bind time, so it
                    // reflects moves since binding, and it can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    onItemClickEventListener.onItemClickEvent(item, 1, helper.getAdapterPosition());
                }
            }
        });

        // The third value cell reports column index 3; the second value cell gets no click handler
        // here.
        LinearLayout tbItem3 = helper.getView(R.id.tbItem3);
        tbItem3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item, 3, helper.getAdapterPosition());
                }
            }
        });

    }

    /**
     * colIndex is 1 or 3, matching the tapped cell, and position comes from the holder at the
     * moment of the tap.
     */
    public interface OnItemClickEventListener {
        void onItemClickEvent(SummaryTableItemBean item, int colIndex, int position);
    }

    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
