/*
 * Carries a single int, commented, which holds a comment state and is 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class CommentStateBean implements Serializable{

	private int commented;

	public int getCommented() {
		return commented;
	}

	public void setCommented(int commented) {
		this.commented = commented;
	}
}
