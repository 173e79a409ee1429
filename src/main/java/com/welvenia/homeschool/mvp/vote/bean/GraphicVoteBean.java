/*
 * Data-free row for a multi-type list adapter that always reports item type 0, the same type
 * VoteImageTextDetailsOne returns.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GraphicVoteBean implements Serializable,MultiItemEntity {
	@Override
	public int getItemType() {
		return 0;
	}
}
