/*
 * Lists exams for the student unread status screen: each RegulationStNotTestItemBean row shows its
 * title and time. A tap on layoutItem passes that bean to the OnItemClickEventListener set through
 * the setter. Unlike the read list, no read state is bound, only the two text fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotTestItemBean;

import java.util.List;

/**
 * 互动管控-学生未读状况-考试列表
 */

public class RegulationtTestAdp extends BaseQuickAdapter<RegulationStNotTestItemBean, BaseViewHolder> {


    /**
     * Null until the setter is called; taps are ignored while it is null.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(RegulationStNotTestItemBean data); // 点击条目触发
    }


    public RegulationtTestAdp(@Nullable List<RegulationStNotTestItemBean> data) {
        super(R.layout.teach_item_reglation_test_st, data);
    }

    /**
     * Each bind replaces layoutItem's click listener with one holding this item, so a recycled row
     * never reports the bean it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RegulationStNotTestItemBean item) {

        //标题
        helper.setText(R.id.tvTitle, item.getTitle());

        //时间
        helper.setText(R.id.tvTimes, item.getTimes());

        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on every tap, so a listener set later works without rebinding the rows.
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item);
                }
            }
        });
    }


}
