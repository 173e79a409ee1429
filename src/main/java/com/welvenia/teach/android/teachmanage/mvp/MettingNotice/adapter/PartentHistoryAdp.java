/*
 * Binds each HistoryBean to an item_partent_history row through BaseQuickAdapter. Each row gets
 * the title, one inflated key/value line per child, and a state marker that is an image, a text or
 * nothing. Rows are reused, so convert rebuilds the child lines and resets both markers every
 * time.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 家长 历史记录
 */

public class PartentHistoryAdp extends BaseQuickAdapter<HistoryBean,BaseViewHolder> {

    public  PartentHistoryAdp(@Nullable List<HistoryBean> data) {
        super(R.layout.item_partent_history, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        helper.setText(R.id.tv_title,item.title);
        final ImageView ivState = helper.getView(R.id.iv_state);
        final TextView tvState = helper.getView(R.id.tv_state);
        final LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childs = item.childs;
        // Child lines from the row's previous item are dropped first; without this, a reused row
        // would keep adding lines.
        llChildList.removeAllViews();
        if (StringUtils.isNotNull(childs)){
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean bean = childs.get(i);
                View view = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                // Here sp goes to the left view and st to the right one.
                tvLeft.setText(bean.getSp());
                TextView tvRight = view.findViewById(R.id.tv_right);
                tvRight.setText(bean.getSt());
                llChildList.addView(view);
            }
        }
        int state = item.state;
        //状态 101-取消 102-延后
        if (state == 101){
            ivState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            ivState.setBackgroundResource(R.mipmap.meeting_cancle);
        } else if (state == 102){
            ivState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("会议延期");
        } else if (state == 3){
            ivState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            ivState.setBackgroundResource(R.mipmap.meeting_report);
        } else {
            ivState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }
    }
}
