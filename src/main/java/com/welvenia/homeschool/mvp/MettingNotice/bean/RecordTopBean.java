/*
 * Pairs ChildBean and FilesBean lists as one multi-item row; getItemType returns the fixed 2,
 * which sets it apart from type-1 rows such as PicListBean.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecordTopBean implements Serializable,MultiItemEntity {
    public List<com.welvenia.homeschool.mvp.BulletinPublicity.bean.ChildBean> childs;
    public List<FilesBean> files;

	@Override
	public int getItemType() {
		return 2;
	}

}
