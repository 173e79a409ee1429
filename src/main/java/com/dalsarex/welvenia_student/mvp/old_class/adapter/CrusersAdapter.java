/*
 * Shows each CrusersBean.DataBean as an image plus a name, using a layout the caller passes in,
 * which must contain imgItem and tvName views. The image is loaded from the item's img value, with
 * the default head image given to the loader.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.bean.CrusersBean;

import java.util.List;

public class CrusersAdapter extends BaseQuickAdapter<CrusersBean.DataBean, BaseViewHolder> {
    /**
     * The layout id and the possibly null data list go straight to BaseQuickAdapter.
     */
    public CrusersAdapter(int layoutResId, @Nullable List<CrusersBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each visible row to bind that row's bean into the recycled holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, CrusersBean.DataBean item) {
        String string = item.getImg();

        ImageView imgItem = helper.getView(R.id.imgItem);

        ImageLoadUtils.load(mContext, imgItem, string,R.mipmap.img_head_defaut);

        TextView tvName = helper.getView(R.id.tvName);

        tvName.setText(item.getName());


    }
}
