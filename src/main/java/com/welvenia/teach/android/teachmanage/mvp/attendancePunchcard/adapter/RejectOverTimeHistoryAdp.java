/*
 * Binds each history entry to a row with its title, a list of key/value lines built from the
 * entry's child beans, and a status slot that shows a reject icon. Child lines are inflated on
 * every bind into a container that is emptied first, so a recycled row never keeps lines from an
 * earlier entry. Taps on the related link go to the adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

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

public class RejectOverTimeHistoryAdp extends BaseQuickAdapter<HistoryBean, BaseViewHolder>{


    public RejectOverTimeHistoryAdp(@Nullable List<HistoryBean> data) {
        super(R.layout.teach_item_reject_over_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        helper.setText(R.id.tv_title, item.title);

        ImageView imgState = helper.getView(R.id.iv_state);
        TextView tvStatus = helper.getView(R.id.tv_status);
        LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childs = item.childs;
        // A recycled holder still has the lines of the item it showed before, so they are removed
        // before this item's lines are added.
        llChildList.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean chd = childs.get(i);
                // One inflated line per child, with sp on the left and st on the right; three
                // children give three lines. If StringUtils.isNotNull rejects the list, the
                // container stays empty.
                View childView = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                ((TextView)childView.findViewById(R.id.tv_left)).setText(chd.getSp());
                ((TextView)childView.findViewById(R.id.tv_right)).setText(chd.getSt());
                llChildList.addView(childView);
            }
        }
        int type = item.type;
        // Every row gets the same reject icon, and showIcon hides the status text.
        showIcon(tvStatus, imgState, R.mipmap.icon_audit_reject_1);
        helper.addOnClickListener(R.id.tv_related);
    }

    /**
     * The icon and the text share one slot: showIcon shows the image, with the resource set as its
     * background, and hides the text, while showText does the reverse.
     */
    public void showIcon(TextView tv, ImageView img, int res) {
        img.setVisibility(View.VISIBLE);
        tv.setVisibility(View.GONE);
        img.setBackgroundResource(res);
    }

    public void showText(TextView tv, ImageView img, String text) {
        img.setVisibility(View.GONE);
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
    }
}
