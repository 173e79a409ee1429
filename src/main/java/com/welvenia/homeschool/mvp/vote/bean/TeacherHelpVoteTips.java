/*
 * Data-free list row that always reports item type 102, used to give a tips row its own adapter
 * layout.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TeacherHelpVoteTips implements Serializable,MultiItemEntity {
    @Override
    public int getItemType() {
        return 102;
    }
}
