/*
 * Binds calendar check-in rows: month with the "月" suffix, date, weekday, and a check mark.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.RecordListBean;

import java.util.List;

public class PunchCardRecordAdp extends BaseQuickAdapter<RecordListBean, BaseViewHolder> {
    public PunchCardRecordAdp(int layoutResId, @Nullable List<RecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean item) {
        helper.setText(R.id.tv_month,item.month + "月")
                    .setText(R.id.tv_day,item.date)
                    .setText(R.id.tv_week,item.day);
        ImageView imageView = helper.getView(R.id.iv_check);
        // The check mark shows only when state is the string "1". A null or any other state hides
        // it.
        imageView.setVisibility("1".equals(item.state)?View.VISIBLE:View.GONE);
    }
}
