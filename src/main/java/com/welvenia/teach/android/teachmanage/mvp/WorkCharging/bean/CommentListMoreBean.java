/*
 * An expandable list row that carries a list of CommentLevelTwoBean, a count num and an isExpand
 * flag, which is false until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentListLevelAdapter;

public class CommentListMoreBean implements MultiItemEntity {
	private List<CommentLevelTwoBean> data;
	private int num;
	private boolean isExpand;

	public List<CommentLevelTwoBean> getData() {
		return data;
	}

	public void setData(List<CommentLevelTwoBean> data) {
		this.data = data;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	@Override
	public int getItemType() {
		// The view type comes from the adapter's constant, so changing COMMENT_LEVEL_THREE there
		// changes how this row is matched.
		return CommentListLevelAdapter.COMMENT_LEVEL_THREE;
	}
}
