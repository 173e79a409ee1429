/*
 * Draws a three-level tree for choosing committee members: view type 0 is a top node
 * (CommitteeTransformData), type 1 a class node (CommitteeItemBean) and type 2 a person
 * (CommitteeChildBean). Top and class nodes show an up or down arrow from their expanded flag and
 * a three-state box. Each registers separate click targets for the row and the box, so the
 * listener can tell expanding from checking. The adapter only draws; check and expand state is
 * kept in the beans by whatever handles the clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CommitteeTransformData;

import java.util.List;

public class HouseCommitteeSelectorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


	public HouseCommitteeSelectorAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(0, R.layout.house_committee_item_parent);
		addItemType(1, R.layout.house_committee_item_class);
		addItemType(2, R.layout.house_committee_item_patriarch);
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {

		// The view type decides the cast, so each item's type must match its bean class or the
		// cast throws.
		switch (helper.getItemViewType()) {
			case 0:
				CommitteeTransformData committeeTransformData = (CommitteeTransformData) item;
				setParentNode(helper, committeeTransformData);
				break;
			case 1:
				CommitteeItemBean committeeItemBean = (CommitteeItemBean) item;
				setClassNode(helper, committeeItemBean);
				break;
			case 2:
				CommitteeChildBean committeeChildBean = (CommitteeChildBean) item;
				setPatriarchNode(helper, committeeChildBean);
				break;
		}


	}

	private void setPatriarchNode(BaseViewHolder helper, CommitteeChildBean patriarch) {
		// The avatar's corner radius is the dp5 dimension in pixels, truncated to an int.
		int dimension = (int) mContext.getResources().getDimension(R.dimen.dp5);
		ImageView imageView = helper.getView(R.id.iv_user_head);
		ImageLoadUtils.loadRaound(mContext, imageView, patriarch.getFimg(), dimension);
		helper.setText(R.id.tv_user_name, patriarch.getFname());
		helper.setText(R.id.tv_user_name_desc, patriarch.getExtra());
		// Person rows use the bean's boolean isChecked, while the two upper levels use an integer
		// checkState.
		helper.setChecked(R.id.cb_check_patriarch, patriarch.isChecked);
		helper.addOnClickListener(R.id.rl_patriarch);

	}

	private void setClassNode(BaseViewHolder helper, CommitteeItemBean committeeItemBean) {
		helper.setText(R.id.tv_name, committeeItemBean.getName());
		helper.setImageResource(R.id.iv_arrow, committeeItemBean.isExpanded() ?
				R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
		// State 1 draws the partial icon and state 2 the checked one; every other value, including
		// 0, falls back to the unchecked icon, so a recycled view is always reset.
		if(committeeItemBean.checkState ==1){
			helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_delete_rect_fill_002fa7_18_18);
		}else if(committeeItemBean.checkState ==2){
			helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
		}else {
			helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
		}
		helper.addOnClickListener(R.id.rl_class_item);
		// The box is registered apart from the row, so a tap on the box reports its own id instead
		// of the row's.
		helper.addOnClickListener(R.id.bt_class_check);


	}


	//parent
	private void setParentNode(BaseViewHolder helper, CommitteeTransformData committeeTransformData) {
		//显示 箭头 以及 处理箭头状态
		helper.setImageResource(R.id.iv_arrow, committeeTransformData.isExpanded() ?
				R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

		//checkBox
		if(committeeTransformData.checkState ==1){
			// Uses the same mapping as class nodes: 1 is partial, 2 is checked, and any other
			// value is unchecked.
			helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_delete_rect_fill_002fa7_18_18);
		}else if(committeeTransformData.checkState ==2){
			helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
		}else {
			helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
		}
		//设置名称
		helper.setText(R.id.tv_name, committeeTransformData.name);
		helper.addOnClickListener(R.id.rl_parent_item);
		helper.addOnClickListener(R.id.bt_parent_check);

	}
}
