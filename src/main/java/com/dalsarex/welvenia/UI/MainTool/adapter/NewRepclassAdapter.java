/*
 * Binds CrusersBean.DataBeanX items for BaseQuickAdapter. It sets each row's name and loads its
 * image into the RImageView, passing default_avatar_bg to the loader as the fallback resource. No
 * click handling is set up for these rows.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.CopyBaseData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Describe:代表班级adapter
 */
public class NewRepclassAdapter extends BaseQuickAdapter<CopyBaseData.CrusersBean.DataBeanX, BaseViewHolder> {


    public NewRepclassAdapter(int layoutResId, @Nullable List<CopyBaseData.CrusersBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CopyBaseData.CrusersBean.DataBeanX item) {

        helper.setText(R.id.tv_name, item.getName());


        RImageView imageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, imageView, item.getImg(), R.mipmap.default_avatar_bg);
    }
}
