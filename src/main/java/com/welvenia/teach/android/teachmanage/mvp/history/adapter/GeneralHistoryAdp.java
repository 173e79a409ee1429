/*
 * Binds one row of the history list for either of two bean types that share one row layout.
 * convert first hides the status label and stamp, then branches on the item's runtime type to fill
 * the title, the key/value child lines and the action buttons. setChilds rebuilds the child lines
 * on every bind. setText and setStamp are the only places that reveal the status views, and each
 * branch calls at most one of them, so a row shows one indicator or none. The click listeners
 * registered here are told apart by view id in the activity's item-child handler.
 */
package com.welvenia.teach.android.teachmanage.mvp.history.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.history.bean.HistoryFilterBean;

import java.util.List;

/**
 * Rows of the history list: duty arrangements (HistoryBean, with view/edit/close actions) or
 * interview arrangements (HistoryFilterBean, with a detail link and the interview result).
 */
public class GeneralHistoryAdp extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * The item type is Object so one adapter can hold both beans; convert tells them apart with
     * instanceof.
     */
    public GeneralHistoryAdp(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        ImageView ivState = helper.getView(R.id.iv_state);
        // Both indicators start hidden because row views are recycled; without this, a stamp from
        // an earlier row would stay on a row whose state sets neither.
        ivState.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        if (item instanceof HistoryBean) {
            HistoryBean bean = (HistoryBean) item;
            helper.setText(R.id.tv_title, bean.title);
            setChilds(helper, bean.childs);
            //值日：查看详情、编辑、关闭
            helper.getView(R.id.tv_view_detail).setVisibility(View.GONE);
            // All three duty actions get listeners, but edit and close are hidden just below
            // unless the duty is running, so only the detail link can be tapped on other rows.
            helper.addOnClickListener(R.id.tv_show_detail).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_close);
            // Only state 1 keeps edit and close visible. State 2 shows the closed stamp, 3 a text
            // label, and any other value shows no indicator.
            boolean running = bean.state == 1;
            helper.getView(R.id.tv_edit).setVisibility(running ? View.VISIBLE : View.GONE);
            helper.getView(R.id.tv_close).setVisibility(running ? View.VISIBLE : View.GONE);
            if (running) {
                setText(tvStatus, "进行中");
            } else if (bean.state == 2) {
                setStamp(ivState, R.mipmap.stamp_closed);
            } else if (bean.state == 3) {
                setText(tvStatus, "已过期");
            }
        } else if (item instanceof HistoryFilterBean) {
            HistoryFilterBean bean = (HistoryFilterBean) item;
            helper.setText(R.id.tv_title, bean.title);
            setChilds(helper, bean.childs);
            // Interview rows hide the three duty buttons and expose only tv_view_detail, which the
            // activity opens as the interview detail.
            helper.getView(R.id.tv_show_detail).setVisibility(View.GONE);
            helper.getView(R.id.tv_edit).setVisibility(View.GONE);
            helper.getView(R.id.tv_close).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.tv_view_detail);
            //面试结果：2通过 3未通过 4已录用 5已取消
            if ("2".equals(bean.status)) {
                setText(tvStatus, "面试通过");
            } else if ("3".equals(bean.status)) {
                setStamp(ivState, R.mipmap.stamp_half_interview_fail);
            } else if ("4".equals(bean.status)) {
                setStamp(ivState, R.mipmap.stamp_half_interview_hire);
            } else if ("5".equals(bean.status)) {
                setStamp(ivState, R.mipmap.stamp_half_interview_cancel);
            }
        }
    }

    /**
     * Clears the container first because holders are reused, then inflates one line per ChildsBean
     * with getSp on the left and getSt on the right; when StringUtils.isNotNull rejects the list,
     * the container stays empty.
     */
    private void setChilds(BaseViewHolder helper, List<ChildsBean> childs) {
        LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        llChildList.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            for (ChildsBean bean : childs) {
                View view = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                ((TextView) view.findViewById(R.id.tv_left)).setText(bean.getSp());
                ((TextView) view.findViewById(R.id.tv_right)).setText(bean.getSt());
                llChildList.addView(view);
            }
        }
    }

    /**
     * Reveals the text label only when there is text to show.
     */
    private void setText(TextView tvStatus, String text) {
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(text);
    }

    /**
     * Reveals the stamp image only when a stamp applies.
     */
    private void setStamp(ImageView ivState, int resId) {
        ivState.setVisibility(View.VISIBLE);
        ivState.setImageResource(resId);
    }
}
