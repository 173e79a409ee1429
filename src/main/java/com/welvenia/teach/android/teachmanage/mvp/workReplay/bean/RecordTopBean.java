/*
 * Carries ChildBean and FilesBean lists as one row with item type 2 for multi-type adapters; both
 * lists start null.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecordTopBean implements Serializable, MultiItemEntity {
    public List<ChildBean> childs;
    public List<FilesBean> files;

    @Override
    public int getItemType() {
        return 2;
    }
}
