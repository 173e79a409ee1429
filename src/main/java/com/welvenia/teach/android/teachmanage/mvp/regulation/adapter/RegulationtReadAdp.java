/*
 * Lists a student's unread status: each RegulationStNotreadItemBean becomes a row with its title,
 * a yes or no read mark and its time. A tap on the row's layoutItem hands that bean to the one
 * OnItemClickEventListener given through the setter. The row layout is fixed in the constructor,
 * so callers pass only the data.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotreadItemBean;

import java.util.List;

/**
 * 互动管控-学生未读状况列表
 */

public class RegulationtReadAdp extends BaseQuickAdapter<RegulationStNotreadItemBean, BaseViewHolder> {

    /**
     * May stay null; taps are then dropped rather than failing.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(RegulationStNotreadItemBean data); // 点击条目触发
    }


    public RegulationtReadAdp(@Nullable List<RegulationStNotreadItemBean> data) {
        super(R.layout.teach_item_reglation_read_st, data);
    }

    /**
     * The read mark shows 是 only when state is exactly 1; any other value, such as 0 or 2, shows
     * 否. A fresh click listener is attached on every bind and captures the current item, so a
     * recycled row always reports the bean it now shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RegulationStNotreadItemBean item) {

        //标题
        helper.setText(R.id.tvTitle, item.getTitle());
        //是否已读
        helper.setText(R.id.tvState, item.getState() == 1 ? "是" : "否");
        //时间
        helper.setText(R.id.tvTimes, item.getTimes());

        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, not bind time, so a listener set or cleared
                // after binding still takes effect.
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item);
                }
            }
        });
    }

}
