/*
 * Loads each image string into the iv_img view with rounded corners; the layout passed in by the
 * caller must contain iv_img.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 打卡异常
 */
public class PunchCardExceptionFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PunchCardExceptionFileAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The corner radius is the dp5 dimension, cast from its float pixel value to whole pixels.
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_img), item, (int) mContext.getResources().getDimension(R.dimen.dp5));
    }
}
