/*
 * Renders history rows whose title, key/value lines and status area depend on the history type set
 * through setHistoryType. Each bind clears and rebuilds the key/value lines and hides the stamp,
 * then applies the rules for the current type. parent_experience_history adds an only-self badge.
 * parent_publicity_bulletin_history shows a text or stamp status from item.state. duty_history
 * shows a sanitation panel with edit and close actions. setStamp and setTextState are the two ways
 * the status area is shown, and each hides the other view.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.HistoryBean;

import java.util.List;

public class GeneralHistoryAdp extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    /**
     * Defaults to "", which matches none of the type names, so no type-specific rules apply until
     * setHistoryType is called.
     */
    private String type = "";

    public GeneralHistoryAdp(int layoutResId, @Nullable List<HistoryBean> data) {
        super(layoutResId, data);
    }

    public void setHistoryType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        helper.setText(R.id.tv_title, item.title);

        ImageView iv_state = helper.getView(R.id.iv_state);
        // Rows are recycled, so the stamp is hidden first and shown again only through setStamp.
        iv_state.setVisibility(View.GONE);

        LinearLayout ll_child_list = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childs = item.childs;
        // Clears the lines added for a previous item on this recycled row before adding the new
        // ones.
        ll_child_list.removeAllViews();

        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean child = childs.get(i);

                View item_view = View.inflate(mContext, R.layout.item_history_key_value_text, null);

                TextView tv_left = item_view.findViewById(R.id.tv_left);

                String sp = child.getSp();
                // An empty or null left text becomes four tab characters instead of an empty
                // string.
                if (TextUtils.isEmpty(sp)) {
                    tv_left.setText("\t\t\t\t");
                } else {
                    tv_left.setText(sp);
                }

                TextView tv_right = item_view.findViewById(R.id.tv_right);
                tv_right.setText(child.getSt());

                ll_child_list.addView(item_view);
            }
        }

        TextView tv_view_detail = helper.getView(R.id.tv_view_detail);
        helper.addOnClickListener(R.id.tv_view_detail);
        TextView tv_status = helper.getView(R.id.tv_status);//显示状态

        TextView tv_only_see = helper.getView(R.id.tv_only_see);
        if ("parent_experience_history".equals(type)) {
            // onlyself 0 shows the badge; any other value, or any other history type, hides it.
            tv_only_see.setVisibility(item.onlyself == 0 ? View.VISIBLE : View.GONE);
        } else {
            tv_only_see.setVisibility(View.GONE);
        }

        if ("parent_publicity_bulletin_history".equals(type)) {
            // States 0 and 1 show text, and 2 and 3 show a stamp image. Other states leave
            // tv_status as the recycled row last had it.
            switch (item.state) {
                case 0: setTextState(tv_status, iv_state, "未开始"); break;
                case 1: setTextState(tv_status, iv_state, "公示中"); break;
                case 2: setStamp(tv_status, iv_state, R.mipmap.publicity_close_icon); break;
                case 3: setStamp(tv_status, iv_state, R.mipmap.publicity_finish_icon); break;
                default: break;
            }
        }

        // Duty rows hide the view-detail link and use the panel's show-detail, edit and close
        // links instead, all reported through the adapter's child click listener.
        if ("duty_history".equals(type)) {
            tv_view_detail.setVisibility(View.GONE);

            helper.getView(R.id.include_sanitation_view).setVisibility(View.VISIBLE);
            TextView tv_show_detail = (TextView) helper.getView(R.id.tv_show_detail);
            TextView tv_edit = (TextView) helper.getView(R.id.tv_edit);
            TextView tv_close = (TextView) helper.getView(R.id.tv_close);

            helper.addOnClickListener(R.id.tv_show_detail).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_close);

            int state = item.state;
            // Only state 1 keeps edit and close visible. State 2 shows the closed stamp and state
            // 3 the expired text.
            if (state == 1) {
                tv_edit.setVisibility(View.VISIBLE);
                tv_close.setVisibility(View.VISIBLE);

                setTextState(tv_status, iv_state, "进行中");
            } else if (state == 2) {
                tv_edit.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);

                setStamp(tv_status, iv_state, R.mipmap.stamp_closed);
            } else if (state == 3) {
                tv_edit.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);

                setTextState(tv_status, iv_state, "已过期");
            }
        }
    }

    public void setStamp(TextView tv_status, ImageView iv_state, int stampImg) {
        iv_state.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.GONE);

        // The stamp is applied as the view's background, not as its image source.
        iv_state.setBackgroundResource(stampImg);
    }

    public void setTextState(TextView tv_status, ImageView iv_state, String status) {
        iv_state.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);

        tv_status.setText(status);
    }
}
