/*
 * A placeholder list item with no fields, whose item type is the fixed value 1003.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoDataBean  implements MultiItemEntity {

	@Override
	public int getItemType() {
		return 1003;
	}
}
