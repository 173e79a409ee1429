/*
 * Wraps a string list as one row of a multi-item list; getItemType returns the fixed type 1 to the
 * adapter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PicListBean implements Serializable,MultiItemEntity {

	@Override
	public int getItemType() {
		return 1;
	}

	public List<String> picList;

}
