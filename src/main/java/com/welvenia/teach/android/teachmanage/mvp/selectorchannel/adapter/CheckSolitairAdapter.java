/*
 * Renders a selectable list with a select-all header row (view type 0, a CheckAllBean) and person
 * rows (view type 1, SequenceUser), and keeps the chosen people in a map keyed by user id that
 * callers read and replace through the getter and setter. Taps on a person go through updateItem
 * and taps on the header go through updateAllCheck. Each of these changes the user check states
 * and the map together, then recomputes the header state from the users and refreshes the whole
 * list. Check state 0 means unselected, 1 partial and 2 selected, and each is drawn with its own
 * icon.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckAllBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckSolitairAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	// 已选人员集合
	private Map<String, SequenceUser> mChooseMap;

	/**
	 * Returns the live map, so entries the caller adds or removes affect later toggles; it stays
	 * null until it is set or until the first toggle creates it.
	 */
	public Map<String, SequenceUser> getChooseMap() {
		return mChooseMap;
	}

	/**
	 * Replaces the map reference; any id already in the new map counts as chosen, so updateItem
	 * will refuse to check a user with that id.
	 */
	public void setChooseMap(Map<String, SequenceUser> mapData) {
		this.mChooseMap = mapData;
	}

	// 创建方法
	public CheckSolitairAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(0, R.layout.item_solitair_check_all);
		addItemType(1, R.layout.item_solitaire_normal);
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		// The view type decides the cast, so type 0 rows must hold a CheckAllBean and type 1 rows
		// a SequenceUser, or the cast throws.
		switch (helper.getItemViewType()) {
			case 0:
				CheckAllBean checkAllBean = (CheckAllBean) item;
				setUpDataLevelOne(helper, checkAllBean);
				break;
			case 1:
				SequenceUser sequenceUser = (SequenceUser) item;
				setUpDataLevelTwo(helper, sequenceUser);
				break;
		}
	}

	private void setUpDataLevelTwo(BaseViewHolder helper, SequenceUser sequenceUser) {
		helper.setText(R.id.tv_name, sequenceUser.getUsername())
				.setText(R.id.tv_position, sequenceUser.getPostname());
		// 加载
		ImageView imageView = helper.getView(R.id.iv_user_head);
		ImageLoadUtils.load(mContext, imageView, sequenceUser.getImg());
		// A check state other than 0, 1 or 2 sets no icon, so the row keeps whatever icon the
		// recycled view showed last.
		if (sequenceUser.getCheckState() == 0) {
			helper.setImageResource(R.id.ib_normal_check_state, R.drawable.shape_un_sele);
		} else if (sequenceUser.getCheckState() == 1) {
			helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
		} else if (sequenceUser.getCheckState() == 2) {
			helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
		}
		// setGone shows the position text only when the post name is non-empty; otherwise the view
		// collapses instead of leaving a blank line.
		helper.setGone(R.id.tv_position, !TextUtils.isEmpty(sequenceUser.getPostname()));
		// Registering the row container lets the item-child click listener receive taps anywhere
		// on the person row.
		helper.addOnClickListener(R.id.cl_normal_item);
	}

	private void setUpDataLevelOne(BaseViewHolder helper, CheckAllBean checkAllBean) {
		if (checkAllBean.getCheckState() == 0) {
			helper.setImageResource(R.id.ib_all_check_state, R.drawable.shape_c_5dp_line_16d0ff);
		} else if (checkAllBean.getCheckState() == 1) {
			helper.setImageResource(R.id.ib_all_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
		} else if (checkAllBean.getCheckState() == 2) {
			helper.setImageResource(R.id.ib_all_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
		}
		helper.addOnClickListener(R.id.cl_all_check);
	}

	/**
	 * Acts on the header's state from before the tap. State 0 selects every user whose id is not
	 * yet in the map. State 1 or 2 unchecks every user and empties the map, so a partial header
	 * (1) clears everything rather than completing the selection.
	 */
	public void updateAllCheck(CheckAllBean checkAllBean) {
		if (mChooseMap == null) {
			mChooseMap = new HashMap<>();
		}
		int allCheckState = checkAllBean.getCheckState();
		List<MultiItemEntity> data = getData();
		if (allCheckState == 0) {
			// 全部选中
			for (MultiItemEntity income : data) {
				if (income instanceof SequenceUser) {
					SequenceUser sequenceUser = (SequenceUser) income;
					// A user whose id is already chosen keeps its current state here, so a second
					// row that shares that id stays unchecked.
					if (!mChooseMap.containsKey(sequenceUser.getUserid())) {
						mChooseMap.put(sequenceUser.getUserid(), sequenceUser);
						sequenceUser.setCheckState(2);
					}
				}
			}
		} else {
			// 全部取消
			for (MultiItemEntity income : data) {
				if (income instanceof SequenceUser) {
					SequenceUser sequenceUser = (SequenceUser) income;
					sequenceUser.setCheckState(0);
					mChooseMap.clear();
				}
			}
		}

		// The all-check test runs first, so a list with no person rows leaves the header in state
		// 2.
		if (isAllCheck()) {
			checkAllBean.setCheckState(2);
		} else if (isNoneCheck()) {
			checkAllBean.setCheckState(0);
		} else {
			checkAllBean.setCheckState(1);
		}

		notifyDataSetChanged();
	}

	/**
	 * Returns true when no user is in state 2; users in state 1 count as unselected here.
	 */
	private boolean isNoneCheck() {
		boolean isNoneCheck = true;
		List<MultiItemEntity> data = getData();
		for (MultiItemEntity income : data) {
			if (income instanceof SequenceUser) {
				SequenceUser sequenceUser = (SequenceUser) income;
				if (sequenceUser.getCheckState() == 2) {
					isNoneCheck = false;
				}
			}
		}
		return isNoneCheck;
	}

	/**
	 * Returns true when no user is in state 0, and also when there are no person rows at all.
	 */
	private boolean isAllCheck() {
		boolean isAllCheck = true;
		List<MultiItemEntity> data = getData();
		for (MultiItemEntity income : data) {
			if (income instanceof SequenceUser) {
				SequenceUser sequenceUser = (SequenceUser) income;
				if (sequenceUser.getCheckState() == 0) {
					isAllCheck = false;
				}
			}
		}
		return isAllCheck;
	}


	/**
	 * Toggles one user. A checked user becomes 0 and leaves the map. An unchecked user becomes 2
	 * and joins the map, unless its id is already there; in that case a toast is shown and nothing
	 * changes. For example, if rows A and B share one id and A is checked, tapping B only shows
	 * the toast.
	 */
	public void updateItem(SequenceUser sequenceUser) {
		if (mChooseMap == null) {
			mChooseMap = new HashMap<>();
		}
		if (sequenceUser.getCheckState() == 2) {
			// 已选中 取消选中
			sequenceUser.setCheckState(0);
			mChooseMap.remove(sequenceUser.getUserid());
		} else {
			// 是否已经点过
			if (mChooseMap.containsKey(sequenceUser.getUserid())) {
				// 点过
				MyApp.getInstance().ShowToast(mContext.getResources().getString(R.string.str_not_check_same));
			} else {
				// 没有点过
				sequenceUser.setCheckState(2);
				mChooseMap.put(sequenceUser.getUserid(), sequenceUser);
			}

		}
		//更新全选按钮
		MultiItemEntity item = getItem(0);
		// Only a CheckAllBean at position 0 is treated as the header; if the first item is
		// anything else, the header step is skipped but the list is still refreshed.
		if (item instanceof CheckAllBean) {
			CheckAllBean checkAllBean = (CheckAllBean) item;
			// 是否全选
			if (isAllCheck()) {
				checkAllBean.setCheckState(2);
			} else if (isNoneCheck()) {
				checkAllBean.setCheckState(0);
			} else {
				checkAllBean.setCheckState(1);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Recomputes the header state from the current user states without touching the users or the
	 * map, for callers that changed check states directly.
	 */
	public void notifyAllCheck() {
		MultiItemEntity item = getItem(0);
		if (item instanceof CheckAllBean) {
			CheckAllBean checkAllBean = (CheckAllBean) item;
			// 是否全选
			if (isAllCheck()) {
				checkAllBean.setCheckState(2);
			} else if (isNoneCheck()) {
				checkAllBean.setCheckState(0);
			} else {
				checkAllBean.setCheckState(1);
			}
		}
		notifyDataSetChanged();
	}


}
