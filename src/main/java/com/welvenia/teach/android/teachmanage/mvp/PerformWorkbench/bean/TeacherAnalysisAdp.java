/*
 * Binds DetailsBean rows for a quick adapter. For each row it loads the avatar through
 * ImageLoadUtils, falling back to default_avatar_bg, and it fills four text columns with the name,
 * complete, plan and rate values.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class TeacherAnalysisAdp extends BaseQuickAdapter<DetailsBean, BaseViewHolder> {

    public TeacherAnalysisAdp(@LayoutRes int layoutResId, @Nullable List<DetailsBean> data) {
        super(layoutResId, data);
    }

    private int type;

    @Override
    protected void convert(BaseViewHolder helper, DetailsBean item) {
        ImageView imageView = helper.getView(R.id.iv_head_icon);
        // The placeholder resource is handed in so that a missing or failing image URL still shows
        // an avatar.
        ImageLoadUtils.load(mContext, imageView, item.getUserImg(),R.mipmap.default_avatar_bg);

        // Each setText returns the holder, so the four column updates chain onto one expression.
        helper.setText(R.id.tv_one, item.getName())
                .setText(R.id.tv_two, item.getComplete())
                .setText(R.id.tv_three, item.getPlan())
                .setText(R.id.tv_four, item.getRate());
    }

    public void setType(int type) {
        this.type=type;
    }
}
