/*
 * Binds each CharaDetailsBeanList item to one row by loading the image named by its getFn() value
 * into an ImageView, and passes a placeholder mipmap to ImageLoadUtils for the load.
 */
package com.welvenia.homeschool.mvp.characterTest;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBeanList;

public class CharaDetailsImageAdp extends BaseQuickAdapter<CharaDetailsBeanList, BaseViewHolder> {

    public CharaDetailsImageAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharaDetailsBeanList item) {

        // The layout given to the constructor must contain an ImageView with the id iamge_view for
        // this lookup to find it.
        ImageView image_view = helper.getView(R.id.iamge_view);
        ImageLoadUtils.load(mContext,image_view,item.getFn(),R.mipmap.img_choose_conform_me_imgs_thumbnail_null);
    }
}
