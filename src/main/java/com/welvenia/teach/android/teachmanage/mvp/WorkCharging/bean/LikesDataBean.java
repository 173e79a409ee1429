/*
 * Carries the outcome of a like action as three ints: a result flag, the liked state and the like
 * count.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class LikesDataBean implements Serializable {

	private int result;		// 0 点赞失败 1 点赞成功
	private int isLiked;	// 是否点赞了 0未点赞 1 已点赞
	private int likenum;	// 点赞数

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * Stored as an int rather than a boolean, so callers compare it against 0 and 1.
	 */
	public int getIsLiked() {
		return isLiked;
	}

	public void setIsLiked(int isLiked) {
		this.isLiked = isLiked;
	}

	public int getLikenum() {
		return likenum;
	}

	public void setLikenum(int likenum) {
		this.likenum = likenum;
	}
}
