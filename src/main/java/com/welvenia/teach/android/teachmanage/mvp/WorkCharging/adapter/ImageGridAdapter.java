/*
 * Fills a grid with images, one per ImgsBean, each loaded from the bean's fn value into the cell's
 * image view by the shared image loader.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImgsBean;

import java.util.List;

public class ImageGridAdapter extends BaseQuickAdapter<ImgsBean, BaseViewHolder> {
    public ImageGridAdapter(@Nullable List<ImgsBean> data) {
        // All cells share one layout; the list may be null, as the annotation allows.
        super(R.layout.teach_item_grid_img,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImgsBean item) {
        ImageView img = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,img,item.getFn());
    }
}
