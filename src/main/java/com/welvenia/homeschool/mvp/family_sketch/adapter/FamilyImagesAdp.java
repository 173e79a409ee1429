/*
 * Binds each Imgs entry of a FamilySketchWriteBean into a BaseQuickAdapter row, loading its URL
 * into one image view and registering that view for the adapter's child-click callback.
 */
package com.welvenia.homeschool.mvp.family_sketch.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;

public class FamilyImagesAdp extends BaseQuickAdapter<FamilySketchWriteBean.Imgs, BaseViewHolder> {
    public FamilyImagesAdp(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, FamilySketchWriteBean.Imgs item) {

        ImageView rimiage=helper.getView(R.id.rimiage);

        ImageLoadUtils.loadWidthMatchParent(mContext,rimiage,item.getUrl());

        // Lets the host receive taps on the image through the adapter's item child click listener.
        helper.addOnClickListener(R.id.rimiage);
    }


}
