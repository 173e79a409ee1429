/*
 * Binds each CommitteeChildBean of a flat search result to a row showing a rounded avatar, the
 * name, the extra description and a checkbox drawn from isChecked. Only the whole row registers a
 * click, so the tick is redrawn from that flag on each bind, and the click handler must update it.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

public class HouseCommitteeSearchAdapter extends BaseQuickAdapter<CommitteeChildBean, BaseViewHolder> {

    public HouseCommitteeSearchAdapter(int layoutResId, @Nullable List<CommitteeChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitteeChildBean item) {
        // Corner radius is the dp5 dimension in pixels, truncated to int.
        int corner= (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext,(ImageView) helper.getView(R.id.iv_user_head),item.getFimg(),corner);

        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getExtra());
        helper.setChecked(R.id.cb_check_patriarch, item.isChecked);

        helper.addOnClickListener(R.id.rl_item);

    }
}
