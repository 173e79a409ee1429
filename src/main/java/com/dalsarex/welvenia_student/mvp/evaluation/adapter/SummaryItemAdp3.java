/*
 * Binds SummaryTableItemBean rows into a three-value layout and reports taps on the first and
 * third cells to one listener. Each bound row captures its own item and holder, and the listener
 * is read at tap time, so it can be set before or after binding.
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

public class SummaryItemAdp3 extends BaseQuickAdapter<SummaryTableItemBean, BaseViewHolder> {

    /**
     * Typed with SummaryItemAdp2's listener interface rather than the one declared below; while it
     * is null, taps are ignored.
     */
    public SummaryItemAdp2.OnItemClickEventListener onItemClickEventListener;


    public SummaryItemAdp3(@Nullable List<SummaryTableItemBean> data) {
        super(R.layout.stu_item_summary_child3, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SummaryTableItemBean item) {

        // Appending "" makes setText take the CharSequence overload whatever the getter's type, so
        // a number is shown as text rather than read as a resource id.
        helper.setText(R.id.tvValue1, item.getColumnValue1() + "");
        helper.setText(R.id.tvValue2, item.getColumnValue2() + "");
        helper.setText(R.id.tvValue3, item.getColumnValue3() + "");

        LinearLayout tbItem1 = helper.getView(R.id.tbItem1);
        tbItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() is read at tap time, so it reflects moves since binding,
                // and it is -1 (RecyclerView.NO_POSITION) if the row is being removed.
                if (onItemClickEventListener != null)
                    onItemClickEventListener.onItemClickEvent(item, 1, helper.getAdapterPosition());
            }
        });

        LinearLayout tbItem3 = helper.getView(R.id.tbItem3);
        tbItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports column index 3, so a shared listener tells the two cells apart by its
                // second argument.
                if (onItemClickEventListener != null)
                    onItemClickEventListener.onItemClickEvent(item, 3, helper.getAdapterPosition());
            }
        });

    }


    public interface OnItemClickEventListener {
        void onItemClickEvent(SummaryTableItemBean tableItemBean, int cI, int position);
    }

    public void setOnItemClickEventListener(SummaryItemAdp2.OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }


}
