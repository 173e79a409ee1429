/*
 * Shows one summary row per TestRankStBean, with title, rank, score and times, and sends the bean
 * of a tapped row to a single listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;

import java.util.List;

/**
 * 功能：考试结果汇总view
 */
public class TestRankHorizontalAdp extends BaseQuickAdapter<TestRankStBean, BaseViewHolder> {
    public TestRankHorizontalAdp(@Nullable List<TestRankStBean> data) {
        super(R.layout.teach_item_test_rank_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TestRankStBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // Example: rank 2 shows as 第2名. Score and times get an empty-string prefix so setText
        // receives text.
        helper.setText(R.id.tvRank, "第" + item.getRank() + "名");
        helper.setText(R.id.tvScore, "" + item.getScore());
        helper.setText(R.id.tvTimes, "" + item.getTimes());
        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        // item is final, so the handler passes the bean this row was bound with. If no listener is
        // set, taps do nothing.
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item);
                }
            }
        });
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(TestRankStBean bean);
    }

    /**
     * Public and nullable. It is checked for null at click time, so it can be set or cleared after
     * rows are bound.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
