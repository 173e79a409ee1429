/*
 * Binds flat search results of ParentCommitteeLevelThreeBean into rows that share one layout. Each
 * row shows a rounded avatar, a name, an extra description and a checkbox, and taps on the row go
 * to the item-child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;

public class CommitteeSearchAdapter extends BaseQuickAdapter<ParentCommitteeLevelThreeBean, BaseViewHolder> {


	public CommitteeSearchAdapter(@Nullable List<ParentCommitteeLevelThreeBean> data) {
		super(R.layout.item_house_committee_search, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ParentCommitteeLevelThreeBean patriarch) {
		// The dp5 dimension is already in pixels; the cast drops any fraction, and the result is
		// the avatar's corner radius.
		int dimension = (int) mContext.getResources().getDimension(R.dimen.dp5);

		ImageView imageView = helper.getView(R.id.iv_user_head);
		ImageLoadUtils.loadRaound(mContext, imageView, patriarch.getFimg(), dimension);
		helper.setText(R.id.tv_user_name, patriarch.getFname());
		helper.setText(R.id.tv_user_name_desc, patriarch.getExtra());
		// Only check state 2 ticks the box; states 0 and 1 both show it unticked.
		helper.setChecked(R.id.cb_check_patriarch, patriarch.getCheckState() == 2);
		helper.addOnClickListener(R.id.rl_item);
	}
}
