/*
 * Binds each ImageBean to one image view, loading the getFn() value with corners rounded by a 5 dp
 * radius converted to pixels.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImageBean;

import java.util.List;

public class UserImageAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public UserImageAdapter(int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean item) {
        ImageLoadUtils.loadRaound(mContext, (ImageView) holder.getView(R.id.img_head), item.getFn(), DensityUtil.dip2px(mContext, 5));
        // Registering img_head as a child click target lets a host handle taps through the
        // adapter's child click callback, which receives the row position.
        holder.addOnClickListener(R.id.img_head);
    }
}
