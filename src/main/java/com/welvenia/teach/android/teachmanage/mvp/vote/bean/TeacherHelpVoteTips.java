package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Tip row with view type 102 and no data.
 */
public class TeacherHelpVoteTips implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 102;
    }
}
