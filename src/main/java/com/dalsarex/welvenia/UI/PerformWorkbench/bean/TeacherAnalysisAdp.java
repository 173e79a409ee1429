/*
 * Row adapter for per-person results: each DetailsBean becomes an avatar plus four text cells.
 * convert loads the avatar through ImageLoadUtils with default_avatar_bg as the fallback image,
 * then chains setText for name, complete, plan and rate into tv_one to tv_four. The type field is
 * set from outside and kept on the adapter.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class TeacherAnalysisAdp extends BaseQuickAdapter<DetailsBean,BaseViewHolder> {

    /**
     * The layout passed in must contain iv_head_icon and tv_one to tv_four, because convert looks
     * them up by id on every bind.
     */
    public TeacherAnalysisAdp(@LayoutRes int layoutResId, @Nullable List<DetailsBean> data) {
        super(layoutResId, data);
    }

    private int type;

    @Override
    protected void convert(final BaseViewHolder helper, final DetailsBean item) {
        ImageView ivHeadIcon = helper.getView(R.id.iv_head_icon);
        ImageLoadUtils.load(mContext, ivHeadIcon, item.getUserImg(), R.mipmap.default_avatar_bg);
        helper.setText(R.id.tv_one, item.getName()).setText(R.id.tv_two, item.getComplete()).setText(R.id.tv_three, item.getPlan()).setText(R.id.tv_four, item.getRate());
    }

    public void setType(int type) {
        this.type = type;
    }
}
