/*
 * Draws menu rows with an icon, a title, an optional divider and an optional arrow. For one row
 * type it also shows an app cache text. Taps on a row are reported through the adapter's child
 * click listener.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;

import java.util.List;

public class MyToolMenuAdapter extends BaseQuickAdapter<MyToolMenuBean, BaseViewHolder> {

    /**
     * Null until setAppLocalCache is called. The setter does not refresh rows, so the owner must
     * notify the adapter before the new text appears.
     */
    String mCache; //应用缓存

    public MyToolMenuAdapter(int layoutResId,
                             @Nullable List<MyToolMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyToolMenuBean item) {
        //scrib 为 1 时显示分割线
        helper.setGone(R.id.v_line, item.scrib == 1);

        //加载图片
        if (TextUtils.isEmpty(item.icon)) {
            // Items without an icon URL get the default image. Recycled rows are reset this way
            // instead of keeping an old picture.
            helper.setImageResource(R.id.iv_left_logo, R.mipmap.ic_welvenia_default);
        } else {
            ImageLoadUtils.load(mContext, (ImageView) helper.getView(R.id.iv_left_logo),
                    item.icon, R.mipmap.ic_welvenia_default);
        }

        //标题
        helper.setText(R.id.tv_title, item.name);

        //显示箭头
        helper.setVisible(R.id.iv_arrow, item.arrow == 1);

        //应用缓存
        helper.setGone(R.id.tv_app_cache, item.type == 404);
        // Only rows whose type is 404 get the cache text. Other rows get an empty string, so a
        // recycled view drops the old text.
        helper.setText(R.id.tv_app_cache, item.type == 404 ? mCache : "");

        //点击事件
        helper.addOnClickListener(R.id.rl_item);
    }

    public void setAppLocalCache(String str) {
        mCache = str;
    }

}
