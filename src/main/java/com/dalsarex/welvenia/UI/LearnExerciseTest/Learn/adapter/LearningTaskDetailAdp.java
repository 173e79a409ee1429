/*
 * Lists FinishDetailBean entries, one row per person, in a row layout whose id is passed in by the
 * caller. Each row shows the person's name, a learning state text and a head photo loaded through
 * ImageLoadUtils.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FinishDetailBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class LearningTaskDetailAdp extends BaseQuickAdapter<FinishDetailBean,BaseViewHolder>
{
    public LearningTaskDetailAdp(int layoutResId, @Nullable List<FinishDetailBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishDetailBean item)
    {
        // setText returns the holder, which lets the name and the state be set in one chain.
        helper.setText(R.id.tv_name,item.getSname()).
                setText(R.id.tv_learn_situation,item.getState());

        ImageView ivHeadIcon=helper.getView(R.id.iv_head_icon);
        ImageLoadUtils.load(mContext,ivHeadIcon,item.getSphoto());

        item.getSid();
    }
}
