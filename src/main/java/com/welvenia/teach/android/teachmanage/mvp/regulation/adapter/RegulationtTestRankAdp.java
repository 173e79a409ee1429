/*
 * Holds strings for the rank list on the right of the exam survey screen, inflating
 * teach_item_reglation_rank_content per entry; convert binds nothing from the string.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 互动管控-考试调研-右侧排序列表
 */

public class RegulationtTestRankAdp extends BaseQuickAdapter<String, BaseViewHolder> {


    public RegulationtTestRankAdp(@Nullable List<String> data) {
        super(R.layout.teach_item_reglation_rank_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }


}
