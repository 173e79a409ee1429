/*
 * Renders filtered history rows: a title, key/value lines rebuilt from item.childs and, for
 * interview_history only, a status shown either as text or as a stamp image chosen by item.status.
 * The history type comes from setHistoryType, and other types leave the status area untouched.
 * Every row registers a child click listener on tv_view_detail.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.HistoryFilterBean;

import java.util.List;

public class GeneralHistoryFilterAdp extends BaseQuickAdapter<HistoryFilterBean, BaseViewHolder> {
    /**
     * Starts as "", so the interview status block is skipped until setHistoryType sets
     * "interview_history".
     */
    private String type = "";

    public GeneralHistoryFilterAdp(int layoutResId, @Nullable List<HistoryFilterBean> data) {
        super(layoutResId, data);
    }

    public void setHistoryType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryFilterBean item) {
        helper.setText(R.id.tv_title, item.title);

        ImageView iv_state = helper.getView(R.id.iv_state);
        // Hidden on every bind so that a stamp from a recycled row does not remain on an item that
        // has none.
        iv_state.setVisibility(View.GONE);

        LinearLayout ll_child_list = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childs = item.childs;
        // Clears the lines left over from the item this recycled row showed before.
        ll_child_list.removeAllViews();

        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean child = childs.get(i);

                View item_view = View.inflate(mContext, R.layout.item_history_key_value_text, null);

                TextView tv_left = item_view.findViewById(R.id.tv_left);
                // The left text is set as given, with no placeholder for empty values.
                tv_left.setText(child.getSp());

                TextView tv_right = item_view.findViewById(R.id.tv_right);
                tv_right.setText(child.getSt());

                ll_child_list.addView(item_view);
            }
        }

        helper.addOnClickListener(R.id.tv_view_detail);
        if ("interview_history".equals(type)) {//面试历史
            TextView tv_status = helper.getView(R.id.tv_status);//显示状态
            // status is a String and each comparison puts the literal first, so a null status
            // reaches the final branch without an exception.
            String status = item.status;

            // Status "2" shows text; "3", "4" and "5" show stamps. Any other status keeps the
            // stamp hidden from the reset above and hides tv_status.
            if ("2".equals(status)) {
                iv_state.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("面试通过");
            } else if ("3".equals(status)) {
                iv_state.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);

                // Stamps here are set as the image source, while the reset above only toggles
                // visibility.
                iv_state.setImageResource(R.mipmap.stamp_half_interview_fail);
            } else if ("4".equals(status)) {
                iv_state.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);

                iv_state.setImageResource(R.mipmap.stamp_half_interview_hire);
            } else if ("5".equals(status)) {
                iv_state.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);

                iv_state.setImageResource(R.mipmap.stamp_half_interview_cancel);
            } else {
                tv_status.setVisibility(View.GONE);
            }
        }
    }
}
