/*
 * Binds shift clock periods to rows that show a start and an end time, in a layout the caller
 * supplies, which must contain tvLine, keyStartTime and keyEndTime. Both time views are tagged
 * with the row's adapter position and report taps through the child-click listener, so a handler
 * can read the tag to tell which period to edit.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftClockTime;

import java.util.List;

public class ShiftClockCountAdp extends BaseQuickAdapter<ShiftClockTime, BaseViewHolder> {

    public ShiftClockCountAdp(int layoutResId, @Nullable List<ShiftClockTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftClockTime item) {
        TextView tvLine = helper.getView(R.id.tvLine);
        KeyValueView keyStartTime = helper.getView(R.id.keyStartTime);
        KeyValueView keyEndTime = helper.getView(R.id.keyEndTime);

        // The tags are rewritten on every bind, so a recycled view never carries the index of the
        // row it showed before.
        keyStartTime.setTag(helper.getAdapterPosition());
        keyEndTime.setTag(helper.getAdapterPosition());

        keyStartTime.setValue(item.getStartShowTime());
        keyEndTime.setValue(item.getEndShowTime());

        helper.addOnClickListener(R.id.keyStartTime)
                .addOnClickListener(R.id.keyEndTime);

        //第一项不显示分隔线
        if (helper.getAdapterPosition() == 0) {
            tvLine.setVisibility(View.GONE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }
    }
}
