/*
 * Binds CommitteeChildBean items into a flat list using the layout id supplied by the caller.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.R;

import java.util.List;

public class HouseCommitteeSearchAdapter extends BaseQuickAdapter<CommitteeChildBean, BaseViewHolder> {

    public HouseCommitteeSearchAdapter(int layoutResId, @Nullable List<CommitteeChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitteeChildBean item) {
        // The dp5 dimension, truncated to whole pixels, is passed to loadRaound together with the
        // getFimg image.
        int dp5 = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head),
                item.getFimg(), dp5);
        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getExtra());

        // The checkbox is set from isChecked on every bind, and row taps reach the child-click
        // listener through rl_item.
        helper.setChecked(R.id.cb_check_patriarch, item.isChecked);
        helper.addOnClickListener(R.id.rl_item);
    }
}
