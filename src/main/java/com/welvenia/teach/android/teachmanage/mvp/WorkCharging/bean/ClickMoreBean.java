/*
 * Marks a view-more row in a multi-type list. getItemType always returns TYPE_CLICK_MORE (102),
 * and expandType holds that row's expand state, which is 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/*
评论 查看更多
* */

public class ClickMoreBean implements Serializable, MultiItemEntity {
	private int expandType;	// 查看更多 是否展开

	public static final int TYPE_CLICK_MORE = 102;

	public int getExpandType() {
		return expandType;
	}

	public void setExpandType(int expandType) {
		this.expandType = expandType;
	}

	@Override
	public int getItemType() {
		return TYPE_CLICK_MORE;
	}
}
