/*
 * Binds TimeAanaListBaseBean items. Each row shows the title, then builds one
 * view_bulletin_spst_info line per child bean, with its sp text on the left and its st text on the
 * right. It registers relDetail so that the adapter's child click listener receives taps.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;

import java.util.List;

public class TimeAantListAdp extends BaseQuickAdapter<TimeAanaListBaseBean, BaseViewHolder> {

    public TimeAantListAdp(int layoutResId, @Nullable List<TimeAanaListBaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeAanaListBaseBean item) {

        final TextView tvTile = helper.getView(R.id.text_title);
        final LinearLayout linTopContent = helper.getView(R.id.linTopContent);

        tvTile.setText(item.getTitle());

        initChildView(linTopContent,item.getChilds());
        helper.addOnClickListener(R.id.relDetail);
    }

    private void initChildView(final LinearLayout layout, List<PassDetailsChildBean> childs) {
        // Clearing first is needed because rows are recycled; without it, a rebound row would keep
        // the previous item's child lines and add the new ones after them.
        layout.removeAllViews();
        // A bean with an empty child list leaves the block empty; a null list would throw here.
        for (int i = 0; i < childs.size(); i++) {

            PassDetailsChildBean stringBean =childs.get(i);
            String type=stringBean.getStType();
            View view= LayoutInflater.from(mContext).inflate(R.layout.view_bulletin_spst_info,layout,false);
            TextView tvLeft = view.findViewById(R.id.tv_left);
            TextView tvRight = view.findViewById(R.id.tv_right);

            tvLeft.setText(stringBean.getSp());
            tvRight.setText(stringBean.getSt());

            layout.addView(view);
        }
    }
}
