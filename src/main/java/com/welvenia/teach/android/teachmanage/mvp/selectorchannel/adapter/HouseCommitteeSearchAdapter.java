/*
 * Binds CommitteeChildBean search results into rows whose layout id the caller supplies, so that
 * layout must contain every view id used here. Each row shows a rounded avatar, a name and a
 * description, ticks its checkbox from the bean's isChecked field, and sends row taps to the
 * item-child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class HouseCommitteeSearchAdapter extends BaseQuickAdapter<CommitteeChildBean, BaseViewHolder> {


	public HouseCommitteeSearchAdapter(int layoutResId, @Nullable List<CommitteeChildBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CommitteeChildBean childBean) {
		// The avatar's corner radius is the dp5 dimension in pixels, truncated to an int.
		int dimension = (int) mContext.getResources().getDimension(R.dimen.dp5);
		ImageView imageView = helper.getView(R.id.iv_user_head);
		ImageLoadUtils.loadRaound(mContext, imageView, childBean.getFimg(), dimension);
		helper.setText(R.id.tv_user_name, childBean.getFname());
		helper.setText(R.id.tv_user_name_desc, childBean.getExtra());
		helper.setChecked(R.id.cb_check_patriarch, childBean.isChecked);
		helper.addOnClickListener(R.id.rl_item);
	}
}
