/*
 * Feeds the banner's images: each item must be a DragImageItemBean (any other type throws
 * ClassCastException), and its getFn() value, or an empty string for null, is loaded with a
 * placeholder.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.welvenia.basic.R;
import com.swifty.dragsquareimage.DragImageItemBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        DragImageItemBean bean = (DragImageItemBean) path;
        ImageLoadUtils.load(context, imageView, bean == null ? "" : bean.getFn(), R.mipmap.placeholder_icon);
    }
}
