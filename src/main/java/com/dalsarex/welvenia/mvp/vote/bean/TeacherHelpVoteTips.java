/*
 * Row bean with no fields that stands for the tips row of the helper list. It reports item type
 * 102, next to the vote list row's 103.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 评教助手的Tips类
 */
public class TeacherHelpVoteTips implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 102;
    }
}
