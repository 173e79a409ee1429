/*
 * Binds each HistoryFilterBean into a history row with its title and a list of key/value rows
 * built from item.childs, and registers the detail button for child clicks. Only when
 * setHistoryType has set "interview_history" does it also fill the status area from item.status.
 * For every other type the stamp image is hidden and tv_status is left untouched.
 */
package com.welvenia.homeschool.mvp.mailBox.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryFilterBean;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.util.List;

/**
 * 通用历史信件 adapter
 */
public class GeneralHistoryFilterAdp extends BaseQuickAdapter<HistoryFilterBean, BaseViewHolder> {

    /**
     * Empty by default, so the interview status branch stays off until setHistoryType is called
     * with its key.
     */
    private String type = "";

    public GeneralHistoryFilterAdp(int layoutResId, @Nullable List<HistoryFilterBean> data) {
        super(layoutResId, data);
    }

    public void setHistoryType(String type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryFilterBean item) {
        helper.setText(R.id.tv_title, item.title);
        ImageView iv_state = helper.getView(R.id.iv_state);
        // Reset on every bind because a recycled holder may still show a stamp from an earlier
        // item.
        iv_state.setVisibility(View.GONE);

        LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childsBeans = item.childs;
        // Child rows are rebuilt from scratch on each bind; without this clear a recycled row
        // would keep its previous entries.
        llChildList.removeAllViews();
        if (StringUtils.isNotNull(childsBeans)) {
            for (int i = 0; i < childsBeans.size(); i++) {
                ChildsBean bean = childsBeans.get(i);
                View view = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                // An empty key is shown as is here, with no placeholder, unlike the tab padding in
                // GeneralHistoryAdp.
                tvLeft.setText(bean.getSp());
                TextView tvRight = view.findViewById(R.id.tv_right);
                tvRight.setText(bean.getSt());
                llChildList.addView(view);
            }
        }

        // Taps on the detail button go to the item-child click listener together with the row
        // position.
        helper.addOnClickListener(R.id.tv_view_detail);

        // Status codes are compared as strings. "2" shows text, and "3" to "5" show a stamp image
        // set with setImageResource. Any other code hides tv_status.
        if("interview_history".equals(type)){
            TextView tv_status = helper.getView(R.id.tv_status);
            String status = item.status;
            // equals is called on the literal, so a null status does not throw and falls through
            // to the final branch that hides tv_status.
            if("2".equals(status)){
                iv_state.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("面试通过");
            }else if("3".equals(status)){
                iv_state.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                iv_state.setImageResource(R.mipmap.stamp_half_interview_fail);
            }else if("4".equals(status)){
                iv_state.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                iv_state.setImageResource(R.mipmap.stamp_half_interview_hire);
            }else if("5".equals(status)){
                iv_state.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                iv_state.setImageResource(R.mipmap.stamp_half_interview_cancel);
            }else{
                tv_status.setVisibility(View.GONE);
            }
        }
    }



}
