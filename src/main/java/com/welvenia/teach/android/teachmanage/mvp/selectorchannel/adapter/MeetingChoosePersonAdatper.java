/*
 * Lists departments and staff for picking meeting participants. View type 1 rows hold a
 * DepartmentBean and show only its name; view type 2 rows hold a StaffBean and show a name with a
 * rounded avatar. Only staff rows register a click target, so department rows act as headers and
 * report no item-child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class MeetingChoosePersonAdatper extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	public MeetingChoosePersonAdatper(List<MultiItemEntity> data) {
		super(data);
		addItemType(1, R.layout.item_choose_patriarch_class);
		addItemType(2, R.layout.item_choose_patriarch);
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {

		// A type 1 item must be a DepartmentBean and a type 2 item a StaffBean, or the cast
		// throws.
		switch (helper.getItemViewType()) {
			case 1: {
				DepartmentBean departmentBean = (DepartmentBean) item;
				setDepartment(helper, departmentBean);
				break;
			}
			case 2: {
				StaffBean staffBean = (StaffBean) item;
				setStaff(helper, staffBean);
				break;
			}

		}
	}

	private void setStaff(BaseViewHolder helper, StaffBean staffBean) {
		helper.setText(R.id.tv_user_name, staffBean.getRealname());
		// 加载头像
		int dimension = (int) mContext.getResources().getDimension(R.dimen.dp5);
		// The avatar's corner radius is the dp5 dimension converted to pixels and truncated to an
		// int.
		ImageView imageView = helper.getView(R.id.iv_user_head);
		ImageLoadUtils.loadRaound(mContext,imageView,staffBean.getImg(),dimension);
		helper.addOnClickListener(R.id.ll_choose_patriarch_parent);

	}

	private void setDepartment(BaseViewHolder helper, DepartmentBean departmentBean) {
		helper.setText(R.id.tv_name,departmentBean.getDname());
	}
}
